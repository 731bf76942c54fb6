package br.com.telnetia.carroramaobd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.activity.BaseActivity;
import br.com.telnetia.carroramaobd.dao.ApresentacaoDao;

import java.util.List;

/**
 * Launcher: on the first run it shows the presentation pages of ApresentacaoDao, then hands on to
 * the dashboard. Its simple name also names the preferences file of SharedPreferencesUtils.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // firstTime is stored once the presentation has been seen.
        if (AppDelegate.getInstance().isFirstTime()) {
            abrirDashboard();
            return;
        }

        setContentView(R.layout.activity_splash);

        final List<Fragment> paginas = ApresentacaoDao.listarFragment();
        final ViewPager vpApresentacao = (ViewPager) findViewById(R.id.vpApresentacao);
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
                if (vpApresentacao.getCurrentItem() < paginas.size() - 1) {
                    vpApresentacao.setCurrentItem(vpApresentacao.getCurrentItem() + 1);
                } else {
                    AppDelegate.getInstance().setFirstTime(true);
                    abrirDashboard();
                }
            }
        });
    }

    private void abrirDashboard() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
