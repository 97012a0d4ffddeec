package unnamed;

/** The platform's text input (Compose's PlatformTextInputService): starts input for a value and reports edits. */
public interface PlatformTextInput {
    void startInput(FieldValue value, ImeConfig config, EditCommandLambda onEditCommands, ValueListener onImeAction);

    void stopInput();
}
