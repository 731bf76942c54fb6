/*
 * Builds and changes LinearLayout and FrameLayout layout parameters in code. The factory methods
 * return new LinearLayout params whose weighted side is 0, so the weight alone decides that side's
 * size, with the weight given as a percentage and divided by 100. The other methods cast a view's
 * current params, change one field, then ask for a fresh layout or drawable state.
 */
package br.com.telnetia.g2framework.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class LayoutParamsUtils {

    public static LinearLayout.LayoutParams setMatchHorizontalWeigth(double weight) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        // The cast applies to weight before the division, so the division is in float: 50 gives
        // 0.5 and 25 gives 0.25.
        lp.weight = (float) weight / 100;
        return lp;
    }

    public static LinearLayout.LayoutParams setWrapHorizontalWeigth(double weight) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = (float) weight / 100;
        return lp;
    }

    public static LinearLayout.LayoutParams setMatchVerticalWeigth(double weight) {
        // Here height is 0 and width fills the parent, so weight shares out vertical space among
        // siblings.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        lp.weight = (float) weight / 100;
        return lp;
    }

    public static LinearLayout.LayoutParams setWrapVerticalWeigth(double weight) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        lp.weight = (float) weight / 100;
        return lp;
    }

    public static void setHeight(View v, int height) {
        // Throws ClassCastException if the view's params are not LinearLayout.LayoutParams, unlike
        // setWeightActual and setTopMargin, which test the type first.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.height = height;
        v.requestLayout();
    }

    public static void setWeight(View v, double weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        // Percentage to weight, with a floor of 0.01: 0.5 becomes 0.005 and is raised to 0.01, so
        // the view keeps a small share even at 0 or below.
        weight = (float) weight / 100;
        if (weight < 0.01)
            weight = 0.01;
        params.weight = (float) weight;
        v.refreshDrawableState();
        // requestLayout makes the parent measure again so the new weight takes effect.
        v.requestLayout();
    }

    /**
     * Sets the weight attribute directly with the given value, unlike setWeight,
     * which treats its input as a percentage.
     *
     * @param v      View
     * @param weight the weight value.
     */
    public static void setWeightActual(View v, double weight) {
        // Views whose params are some other type are left unchanged.
        if (v.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
            params.weight = (float) weight;
            v.refreshDrawableState();
        }
    }

    public static void setTopMargin(View v, int topMargin) {

        // Only LinearLayout and FrameLayout params are handled; any other params type is ignored.
        if (v.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
            params.topMargin = topMargin;
            v.refreshDrawableState();
        } else if (v.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
            params.topMargin = topMargin;
            v.refreshDrawableState();
        }

    }
}
