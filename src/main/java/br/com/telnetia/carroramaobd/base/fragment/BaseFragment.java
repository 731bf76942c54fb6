/*
 * Base fragment with helpers for subclasses: getContext returns the host activity, finish closes
 * that activity, and replaceFragmentChild and removeFragment change child fragments through
 * getChildFragmentManager. Each helper catches any exception and only logs it, so a call made at
 * the wrong lifecycle moment does nothing rather than crash.
 */
package br.com.telnetia.carroramaobd.base.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.LogUtils;

public class BaseFragment extends Fragment {

    private static final String TAG = BaseFragment.class.getSimpleName();

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    protected void finish() {

        try {
            // When the fragment is detached, getActivity is null and the resulting exception is
            // caught and logged.
            getActivity().finish();

        } catch (Exception ex) {
            LogExceptionUtils.log(TAG, ex);
        }
    }

    public void replaceFragmentChild(int containerId, Fragment fragment) {

        try {
            // commit throws if the state was already saved; here that is logged as a warning
            // through LogUtils.w, unlike the other helpers.
            getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();

        } catch (Exception ex) {
            LogUtils.w(TAG, ex.getMessage(), ex);
        }
    }

    protected void removeFragment(Fragment fragment) {

        try {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();

        } catch (Exception ex) {
            LogExceptionUtils.log(TAG, ex);
        }
    }
}
