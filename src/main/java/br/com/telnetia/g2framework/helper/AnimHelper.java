package br.com.telnetia.g2framework.helper;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * The type Anim helper.
 *
 */
public class AnimHelper {

    private final Animation animation;

    /**
     * Instantiates a new Anim helper.
     *
     * @param context the context
     * @param anim    the anim
     */
    public AnimHelper(Context context, int anim) {
        // The animation is loaded once and the same instance is shared by every view this helper
        // starts.
        animation = AnimationUtils.loadAnimation(context, anim);
    }

    /**
     * Start animation.
     *
     * @param imageView the image view
     */
    public void startAnimation(ImageView imageView) {
        try {
            // Skips restarting when this view is already running this same animation, so repeated
            // calls do not reset it.
            if (animation != null && imageView.getAnimation() != animation)
                imageView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
