/*
 * Adapts a list of Comando to linha_comando rows showing getNm_obd_command. It tracks one
 * highlighted position, which setPosition changes and getView reads when painting each row's
 * background.
 */
package br.com.telnetia.carroramaobd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.List;

/**
 * One row per OBD command, with its name; the row at the chosen position is highlighted.
 */
public class ComandoAdp extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<Comando> list;
    private final Context mContext;
    /**
     * Log tag for errors caught while building a row.
     */
    private final String tag = ComandoAdp.class.getSimpleName();

    // -1: nenhum destacado
    private int position = -1;

    public ComandoAdp(Context context, List<Comando> list) {
        this.mContext = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return list.size();
    }

    public Comando getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // An error while building a row is logged and the row returned as it stands, so one bad
        // item does not stop the list.
        try {
            if (convertView == null) {
                v = mInflater.inflate(R.layout.linha_comando, parent, false);
            }
            TextView lblTitulo = (TextView) v.findViewById(R.id.lblTitulo);
            lblTitulo.setText(getItem(position).getNm_obd_command());
            // Every row gets a colour, transparent when not chosen, because a recycled row may
            // still carry the yellow of the row that was highlighted before.
            v.setBackgroundColor(ContextCompat.getColor(mContext, position == this.position ? R.color.amarelo_claro : android.R.color.transparent));
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
        return v;
    }

    /**
     * Highlights the row at position; -1 clears the highlight.
     */
    public void setPosition(int position) {
        this.position = position;
        // Redrawing all visible rows moves the highlight off the old position.
        notifyDataSetChanged();
    }
}
