/*
 * Base class for the data-access classes: the constructor takes the ContentResolver from the given
 * Context for subclasses to query through, and the static release closes the shared database
 * through DatabaseControl and logs that it did.
 */
package br.com.telnetia.carroramaobd.base.dao;

import android.content.ContentResolver;
import android.content.Context;

import br.com.telnetia.carroramaobd.database.DatabaseControl;
import br.com.telnetia.carroramaobd.utils.LogUtils;

public abstract class BasicoDAO {

    protected final ContentResolver mContentResolver;

    protected BasicoDAO(Context context) {
        mContentResolver = context.getContentResolver();
    }

    public static void release() {
        DatabaseControl.closeDatabase();

        LogUtils.i(BasicoDAO.class.getSimpleName(), "A referencia da base de dados foi liberada.");
    }
}
