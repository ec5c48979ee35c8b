/*
 * Opens the detail screen for a tapped menu item, passing the item's string and its list position
 * as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drarinor.language.ui.DetailActivity;
import com.drarinor.language.ui.MenuActivity;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final MenuActivity activity;

    public MenuItemClickListener(MenuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter holds String items; any other item type throws
        // ClassCastException here.
        String typeName = (String) parent.getItemAtPosition(position);
        // The intent is built from the application context, but startActivity is called on the
        // activity, so no new-task flag is needed.
        Intent intent = new Intent(activity.getApplicationContext(), DetailActivity.class);
        intent.putExtra(DetailActivity.EXRA_STRING_TYPENAME, typeName);
        intent.putExtra(DetailActivity.EXRA_INT_POSITION, position);
        activity.startActivity(intent);
    }
}
