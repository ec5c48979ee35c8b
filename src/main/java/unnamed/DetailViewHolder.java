/*
 * Groups one detail row's voice button with its name, subtitle and spell text views in public
 * fields.
 */
package unnamed;

public final class DetailViewHolder {
    public android.view.View voiceButton;
    public android.widget.TextView nameView;
    public android.widget.TextView subtitleView;
    public android.widget.TextView spellView;
}
