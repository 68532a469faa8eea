/*
 * Holds one final reference to a LanraRexViewModel, set in the constructor.
 */
package listening;

public final class ViewModelRef {
    public final LanraRexViewModel viewModel;

    public ViewModelRef(LanraRexViewModel lanraRexViewModel) {
        this.viewModel = lanraRexViewModel;
    }
}
