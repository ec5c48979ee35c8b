package unnamed;

public final class DetailViewHolder {
    public android.view.View voiceButton;
    public android.widget.TextView nameView;
    public android.widget.TextView subtitleView;
    public android.widget.TextView spellView;

    private DetailViewHolder() {
    }

    /**
     * The byte argument is ignored; it only opens the private constructor.
     */
    public DetailViewHolder(byte b) {
        this();
    }
}
