/*
 * Wires a DrawerLayout to a Toolbar through an ActionBarDrawerToggle and forwards the drawer's
 * open and close events to a DrawerDelegate. The constructor only stores the references; nothing
 * is attached until configuration is called with the two string resource ids the toggle needs.
 * Calling configuration twice adds a second toggle, so each event would then reach the delegate
 * twice.
 */
package br.com.telnetia.g2framework.helper;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import br.com.telnetia.g2framework.delegate.DrawerDelegate;

/**
 * The type Drawer helper.
 *
 */
public class DrawerHelper {

    private Activity context;

    private Toolbar toolbar;

    private DrawerLayout drawerLayout;
    private DrawerDelegate drawerDelegate;

    private String tag = DrawerHelper.class.getSimpleName();

    /**
     * Instantiates a new Drawer helper.
     *
     * @param activity       the activity
     * @param toolbar        the toolbar
     * @param drawerLayout   the drawer layout
     * @param drawerDelegate the drawer delegate
     */
    public DrawerHelper(Activity activity, Toolbar toolbar, DrawerLayout drawerLayout, DrawerDelegate drawerDelegate) {
        this.context = activity;
        this.toolbar = toolbar;
        this.drawerLayout = drawerLayout;
        this.drawerDelegate = drawerDelegate;
    }

    /**
     * Configuration.
     *
     * @param open  the open
     * @param close the close
     */
    public void configuration(int open, int close) {
        try {
            // The superclass calls run first so the toggle keeps updating its indicator before the
            // delegate is told; a delegate exception is printed, not passed on.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(context, drawerLayout, toolbar, open, close) {
                public void onDrawerClosed(View view) {
                    super.onDrawerClosed(view);
                    try {
                        drawerDelegate.OnDrawerDelegateClosed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    try {
                        drawerDelegate.OnDrawerDelegateOpened();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // syncState matches the indicator to the drawer's current state; registering the
            // toggle as a listener then lets it follow later slides and open or close events.
            toggle.syncState();
            drawerLayout.addDrawerListener(toggle);

        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }
}
