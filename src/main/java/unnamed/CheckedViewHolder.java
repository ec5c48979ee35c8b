package unnamed;

public final class CheckedViewHolder {
    public android.widget.CheckedTextView checkView;

    private CheckedViewHolder() {
    }

    /**
     * The byte argument is ignored; it only opens the private constructor.
     */
    public CheckedViewHolder(byte b) {
        this();
    }
}
