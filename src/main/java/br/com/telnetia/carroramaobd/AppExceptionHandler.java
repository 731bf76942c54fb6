/*
 * Crash handler that logs an uncaught throwable through LogExceptionUtils and then passes it on to
 * the handler that was the default when this one was constructed.
 */
package br.com.telnetia.carroramaobd;

import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultUEH;
    private final String tag;

    public AppExceptionHandler(String tag) {
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        this.tag = tag;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogExceptionUtils.log(tag, e, true);
        defaultUEH.uncaughtException(t, e);
    }
}
