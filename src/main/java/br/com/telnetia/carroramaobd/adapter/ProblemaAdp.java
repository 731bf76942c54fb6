/*
 * Lists diagnostic trouble codes, showing each code with its name in a two-line row. The inflater
 * comes from the application instance returned by AppDelegate.getInstance(), so the constructor
 * needs no Context, but that instance must exist when the adapter is built.
 */
package br.com.telnetia.carroramaobd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.TroubleCode;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Adaptador de problemas
 */
public class ProblemaAdp extends BaseAdapter implements Serializable {

    private static final long serialVersionUID = 1141390808981514371L;
    private final LayoutInflater mInflater;

    private final List<TroubleCode> list;

    private final String tag = ProblemaAdp.class.getSimpleName();

    /**
     * Construtor
     *
     * @param list
     */
    public ProblemaAdp(final List<TroubleCode> list) {
        this.list = list;
        // Inflation uses the application-wide context rather than one passed in by a screen.
        mInflater = LayoutInflater.from(AppDelegate.getInstance());
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;

        try {
            // A new row caches its TextViews in a ViewHolder tag; recycled rows read it back
            // instead of calling findViewById.
            if (convertView == null) {
                v = mInflater.inflate(R.layout.linha_problema, parent, false);

                holder = new ViewHolder();
                holder.lblProblema = (TextView) v.findViewById(R.id.lblProblema);
                holder.lblDescricao = (TextView) v.findViewById(R.id.lblDescricao);

                v.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // carrega os dados do objeto na view
            TroubleCode item = (TroubleCode) getItem(position);
            // The code goes to the first label and the name to the second, read straight from the
            // public TroubleCode fields.
            holder.lblProblema.setText(item.codigo_trouble_code);
            holder.lblDescricao.setText(item.nm_trouble_code);
        } catch (Exception e) {
            // On failure the row is returned as it stands; a recycled row then keeps the texts of
            // its previous item.
            LogExceptionUtils.log(tag, e);
        }

        return v;
    }

    /**
     * Armazena a iterface de um item
     */
    private class ViewHolder {
        private TextView lblProblema;
        private TextView lblDescricao;
    }
}
