package br.com.telnetia.carroramaobd.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.utils.ActivityUtils;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

/**
 * Suppresses the lint check for an unregistered activity, because this class is only a base for
 * other activities.
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Keeps the screen on for every subclass while it is visible. A failure here is logged
            // and the activity still opens.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the visible screen by class name each time it comes to the foreground, so it
        // always holds the most recently resumed subclass.
        AppDelegate.telaAtual = getClass().getSimpleName();
    }

    public BaseActivity() {
    }

    //<editor-fold desc="Fragment Tratament">

    /**
     * Método que substitui o Fragment dentro do FrameLayout;
     *
     * @param frameLayoutId Id do Framelayout;
     * @param novoFramgment Instancia do Framento a ser colocado no lyaut.
     */
    protected void replaceFragmentAnimation(int frameLayoutId, Fragment novoFramgment) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);
            // Uses commit(), not commitAllowingStateLoss. After onSaveInstanceState this throws,
            // and the catch below logs it and drops the replace.
            transaction.replace(frameLayoutId, novoFramgment).commit();
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    /**
     * Método que substitui o Fragment dentro do FrameLayout;
     *
     * @param frameLayoutId Id do Framelayout;
     * @param novoFramgment Instancia do Framento a ser colocado no lyaut.
     */
    protected void replaceFragment(int frameLayoutId, Fragment novoFramgment) {
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(frameLayoutId, novoFramgment).commit();
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }


    /**
     * @param frameLayoutId     Id do Framelayout;
     * @param fragmentIntancia  Instancia do Framento a ser colocado no lyaut.
     * @param tag               Tag a ser utilizada no fragment
     */
    protected void replaceFragmentTag(int frameLayoutId,Fragment fragmentIntancia, String tag) {
        replaceFragmentTag(frameLayoutId, fragmentIntancia, tag,false);
    }

    /**
     * @param frameLayoutId     Id do Framelayout;
     * @param fragmentIntancia  Instancia do Framento a ser colocado no lyaut.
     * @param tag               Tag a ser utilizada no fragment
     * @param animation         Define se vai ter animação
     */
    protected void replaceFragmentTag(int frameLayoutId,Fragment fragmentIntancia, String tag, boolean animation) {
        replaceFragmentTag(frameLayoutId, fragmentIntancia, tag,animation,0);
    }

    /**
     *
     * @param frameLayoutId     Id do Framelayout;
     * @param fragmentIntancia  Instancia do Framento a ser colocado no lyaut.
     * @param tag               Tag a ser utilizada no fragment
     * @param animation         Define se vai ter animação
     * @param animationType     0 => In Out fade, 1 => Slide para a esquerda, 2 => Slide para a direita
     */
    protected void replaceFragmentTag(int frameLayoutId,Fragment fragmentIntancia, String tag, boolean animation, int animationType) {
        // animationType 0 fades, 1 slides toward the left and 2 slides toward the right. Any other
        // value, or animation false, replaces with no animation.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if(animation){
                if(animationType == 0){
                    transaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);
                }else if(animationType == 1){
                    transaction.setCustomAnimations(R.anim.abc_slide_in_right,R.anim.abc_slide_out_left);
                }else if(animationType == 2){
                    transaction.setCustomAnimations(R.anim.abc_slide_in_left,R.anim.abc_slide_out_right);
                }
            }

            transaction.replace(frameLayoutId,fragmentIntancia, tag).commit();
        } catch (Exception e) {
            // Logs under the caller's fragment tag rather than this class's TAG.
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Remove o Fragment do lyout.
     *
     * @param fragment Instancia do Framento a ser retirado do lyaut.
     */
    protected void removeFragment(Fragment fragment) {
        try {
            // Same commit rule as the replace methods: a removal after the state is saved is only
            // logged.
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Toolbar">

    /**
     * Configura a toolbar e o botão back, pode configurar o icone do item Home e define a elevação.
     *
     * @param isCustomMenuIcon - quando true substitui o icone do item Home pelo icone de menu
     */
    protected void configToolbar(boolean isCustomMenuIcon) {
        // Does nothing if the layout has no view with the id toolbar.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

            if (toolbar != null) {
                setSupportActionBar(toolbar);
                ActionBar actionBar = getSupportActionBar();

                if (actionBar != null) {
                    //Exibe o botão up
                    actionBar.setDisplayHomeAsUpEnabled(true);

                    if (isCustomMenuIcon) {
                        // Only the icon changes here. Handling the home button still belongs to
                        // the subclass.
                        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
                    }

                    // The elevation is passed in pixels (15) and is not converted from dp.
                    actionBar.setElevation(15);
                }
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    //</editor-fold>

    //<editor-fold desc="Public Methods">
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the slide transition replaces the default exit animation on
        // every finish of a subclass.
        ActivityUtils.closeWithSlide(this);
    }

    //</editor-fold>
}
