package br.com.telnetia.g2framework.helper;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The type Search view helper.
 *
 */
public class SearchViewHelper {

    private Activity context;
    private SearchView searchView;

    /**
     * Instantiates a new Search view helper.
     *
     * @param activity   the activity
     * @param menu       the menu
     * @param menuItemId the menu item id
     */
    public SearchViewHelper(Activity activity, Menu menu, int menuItemId) {
        // The search view is bound to the searchable configuration of this activity.
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(menuItemId);
        this.context = activity;
        // The menu item has to use a support SearchView as its action view, or this cast fails.
        this.searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        this.searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
    }

    /**
     * Set hint.
     *
     * @param hint the hint
     */
    public void setHint(int hint) {
        // hint is a string resource id, not the text itself.
        this.searchView.setQueryHint(this.context.getString(hint));
    }

    /**
     * Set delegate.
     *
     * @param listener the query text listener
     */
    public void setDelegate(SearchView.OnQueryTextListener listener) {
        this.searchView.setOnQueryTextListener(listener);
    }
}
