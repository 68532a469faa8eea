/*
 * Builds twelve extension descriptors through PrimaryButtonUi and adds them to a registry in a
 * single call. One is a singular INT32 field on EditProfileScreenKt and one is a singular message
 * field on AyatTextComponents. The other ten are repeated MESSAGE fields whose elements are
 * metadata.AyatBaseButtonKt. Calling registerAllExtensions first triggers class initialization, so
 * every field is already set when the registry receives it.
 */
package extensions;

import metadata.AudioButtons;
import metadata.AyatFrameButtonTextUpdater;
import metadata.AyatFrameIconButtonUpdater;
import metadata.AyatTextComponents;
import metadata.AyatThemeKt;
import metadata.ComposableScreenI;
import metadata.EditProfileScreenKt;
import metadata.ExtendableMessage;
import metadata.ProfileTopBarComponents;

import protolite.FieldType;
import protolite.PrimaryButtonUi;

public abstract class AyatBaseButtonKt {
    /**
     * This field is set in its declaration, so it exists before the static block runs. It has
     * default value 0, no message instance, and field number 151.
     */
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater editProfileScreenKtExtension = PrimaryButtonUi.newSingularGeneratedExtension(EditProfileScreenKt.DEFAULT_INSTANCE, 0, null, 151, FieldType.INT32, Integer.class);
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater ayatFrameIconButtonUpdaterExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater audioButtonsExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater composableScreenIExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater ayatTextComponentsExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater ayatTextComponentsSecondExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater ayatTextComponentsThirdExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater ayatTextComponentsValueExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater ayatFrameButtonTextUpdaterExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater profileTopBarComponentsExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater ayatThemeKtExtension;
    public static final PrimaryButtonUi.AyatFrameButtonBoxUpdater extendableMessageExtension;

    static {
        // These locals hold the shared default instances and the MESSAGE type, so the calls below
        // reuse them.
        AyatFrameIconButtonUpdater ayatFrameIconButtonUpdater = AyatFrameIconButtonUpdater.DEFAULT_INSTANCE;
        metadata.AyatBaseButtonKt ayatBaseButtonKt = metadata.AyatBaseButtonKt.DEFAULT_INSTANCE;
        FieldType messageType = FieldType.MESSAGE;
        // Number 150 is repeated below but always with a different first-argument type; no type
        // receives 150 twice.
        ayatFrameIconButtonUpdaterExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(ayatFrameIconButtonUpdater, ayatBaseButtonKt, 150, messageType, metadata.AyatBaseButtonKt.class);
        audioButtonsExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(AudioButtons.DEFAULT_INSTANCE, ayatBaseButtonKt, 150, messageType, metadata.AyatBaseButtonKt.class);
        composableScreenIExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(ComposableScreenI.DEFAULT_INSTANCE, ayatBaseButtonKt, 150, messageType, metadata.AyatBaseButtonKt.class);
        // AyatTextComponents takes four extensions, at numbers 150, 152 and 153 (repeated) and 151
        // (singular), so each number appears on it only once.
        AyatTextComponents ayatTextComponents = AyatTextComponents.DEFAULT_INSTANCE;
        ayatTextComponentsExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(ayatTextComponents, ayatBaseButtonKt, 150, messageType, metadata.AyatBaseButtonKt.class);
        ayatTextComponentsSecondExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(ayatTextComponents, ayatBaseButtonKt, 152, messageType, metadata.AyatBaseButtonKt.class);
        ayatTextComponentsThirdExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(ayatTextComponents, ayatBaseButtonKt, 153, messageType, metadata.AyatBaseButtonKt.class);

        // the same instance serves as default value and as message default instance
        metadata.AyatBaseButtonKt.Element.AyatFrameIconButtonUpdater ayatFrameIconButtonUpdater2 = metadata.AyatBaseButtonKt.Element.AyatFrameIconButtonUpdater.DEFAULT_INSTANCE;
        // This one is singular, not repeated. Its element class is the nested
        // Element.AyatFrameIconButtonUpdater, not metadata.AyatBaseButtonKt.
        ayatTextComponentsValueExtension = PrimaryButtonUi.newSingularGeneratedExtension(
                ayatTextComponents,
                ayatFrameIconButtonUpdater2,
                ayatFrameIconButtonUpdater2,
                151,
                messageType,
                metadata.AyatBaseButtonKt.Element.AyatFrameIconButtonUpdater.class);

        // The last four repeated extensions follow the same pattern as above, each at number 150
        // on its own type.
        ayatFrameButtonTextUpdaterExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(AyatFrameButtonTextUpdater.DEFAULT_INSTANCE, ayatBaseButtonKt, 150, messageType, metadata.AyatBaseButtonKt.class);
        profileTopBarComponentsExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(ProfileTopBarComponents.DEFAULT_INSTANCE, ayatBaseButtonKt, 150, messageType, metadata.AyatBaseButtonKt.class);
        ayatThemeKtExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(AyatThemeKt.DEFAULT_INSTANCE, ayatBaseButtonKt, 150, messageType, metadata.AyatBaseButtonKt.class);
        extendableMessageExtension = PrimaryButtonUi.newRepeatedGeneratedExtension(ExtendableMessage.DEFAULT_INSTANCE, ayatBaseButtonKt, 150, messageType, metadata.AyatBaseButtonKt.class);
    }

    /**
     * Adds all twelve descriptors in declaration order. A null registry makes the first add throw
     * NullPointerException.
     */
    public static void registerAllExtensions(protolite.AyatFrameButtonTextUpdater registry) {
        registry.add(editProfileScreenKtExtension);
        registry.add(ayatFrameIconButtonUpdaterExtension);
        registry.add(audioButtonsExtension);
        registry.add(composableScreenIExtension);
        registry.add(ayatTextComponentsExtension);
        registry.add(ayatTextComponentsSecondExtension);
        registry.add(ayatTextComponentsThirdExtension);
        registry.add(ayatTextComponentsValueExtension);
        registry.add(ayatFrameButtonTextUpdaterExtension);
        registry.add(profileTopBarComponentsExtension);
        registry.add(ayatThemeKtExtension);
        registry.add(extendableMessageExtension);
    }
}
