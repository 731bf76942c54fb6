/*
 * Decides at launch whether to show the presentation pager: when AppDelegate.isFirstTime() is true
 * it goes straight to DashboardActivity, otherwise the Continue button pages through the
 * ApresentacaoDao fragments. On the last page the flag is set and the location permission
 * requested. The result handler then opens the dashboard on a grant, or shows a dialog whose
 * listeners lead either to the app's settings or on to the dashboard.
 */
package br.com.telnetia.carroramaobd.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.activity.BaseActivity;
import br.com.telnetia.carroramaobd.dao.ApresentacaoDao;
import br.com.telnetia.carroramaobd.helper.DialogHelper;

import java.util.List;

/**
 * Launcher: on the first run it shows the presentation pages of ApresentacaoDao, asks on the last
 * one for the location permission, then hands on to the dashboard. Its simple name also names the
 * preferences file of SharedPreferencesUtils.
 */
public class SplashActivity extends BaseActivity {

    private static final int PEDIDO_LOCALIZACAO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // firstTime is stored once the presentation has been seen.
        if (AppDelegate.getInstance().isFirstTime()) {
            // Returning here skips setContentView, so the splash never draws when the presentation
            // is skipped.
            abrirDashboard();
            return;
        }

        setContentView(R.layout.activity_splash);

        final List<Fragment> paginas = ApresentacaoDao.listarFragment();
        final ViewPager vpApresentacao = (ViewPager) findViewById(R.id.vpApresentacao);
        // The adapter hands back the fragment instances from the list as they are, one page per
        // item.
        vpApresentacao.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return paginas.get(position);
            }

            @Override
            public int getCount() {
                return paginas.size();
            }
        });

        findViewById(R.id.btnContinuar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three pages, taps on positions 0 and 1 move forward; at position 2, equal
                // to size - 1, the permission is asked instead.
                if (vpApresentacao.getCurrentItem() < paginas.size() - 1) {
                    vpApresentacao.setCurrentItem(vpApresentacao.getCurrentItem() + 1);
                } else {
                    // The flag is set before the answer arrives, so even a denial skips the
                    // presentation on the next launch.
                    AppDelegate.getInstance().setFirstTime(true);
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PEDIDO_LOCALIZACAO);
                }
            }
        });
    }

    /**
     * A grant goes on to the dashboard; a denial warns, with a way to the app's settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            abrirDashboard();
            return;
        }
        DialogHelper.gerarAvisoDePermissaoComPossibilidadeDeIrParaConfiguracoes(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The splash is not finished here, so coming back from the settings lands on its
                // last page again.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                abrirDashboard();
            }
        }, getString(R.string.permissao_localizacao_negada));
    }

    /**
     * finish() takes the splash off the back stack, so back from the dashboard does not return
     * here.
     */
    private void abrirDashboard() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
