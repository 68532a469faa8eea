/*
 * A parameterless action whose behaviour is picked by switching_field. Value 0 hides the keyboard
 * when a controller is given and sets the third field of the delete-account view state; any other
 * value forwards secondReceiver to an ActionHandler. The two receiver fields are cast to different
 * types in each branch, so their contents must match the chosen value or invoke throws
 * ClassCastException.
 */
package app.profile.deleteaccount;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.state.UiState;

import deleteaccount.DeleteAccountViewState;

import handlers.ActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateAction implements Function0 {
   public final int switching_field;
   public final Object receiver;
   public final Object secondReceiver;

   public StateUpdateAction(int switchingField, Object receiver, Object secondReceiver) {
      this.switching_field = switchingField;
      this.receiver = receiver;
      this.secondReceiver = secondReceiver;
   }

   @Override
   public final Object invoke() {
      switch (this.switching_field) {
         case 0: {
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController)this.receiver;
            // A null controller only skips hiding; the state update still happens.
            if (keyboardController != null) {
               keyboardController.hide();
            }

            MutableStateFlow state;
            Object current;
            DeleteAccountViewState updated;
            // retries until the state is replaced without a concurrent change
            do {
               state = ((DeleteAccountViewModel)this.secondReceiver).state;
               current = state.getValue();
               DeleteAccountViewState viewState = (DeleteAccountViewState)((UiState)current).value;
               updated = null;
               if (viewState != null) {
                  // Mask 3 (1 + 2) keeps the first two fields unchanged and sets the third to
                  // true.
                  updated = DeleteAccountViewState.copy$default(viewState, null, null, true, 3);
               }
            } while(!state.compareAndSet(current, new UiState.Success(updated)));

            return Unit.INSTANCE;
         }
         default:
            ((ActionHandler)this.receiver).onAction(this.secondReceiver);
            return Unit.INSTANCE;
      }
   }
}
