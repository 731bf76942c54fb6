/*
 * Builds the rows of an "about" screen from Sobre items, choosing a layout from each item's view
 * type. ITEM rows show a title and subtitle, and FOOTER rows show the title only. Unlike the other
 * adapters, getView inflates a fresh view on every call and never reads convertView, so a row of
 * one type never receives a recycled view of the other.
 */
package br.com.telnetia.carroramaobd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.Sobre;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Adaptador da tela sobre
 */
public class SobreAdp extends BaseAdapter implements Serializable {

    private static final long serialVersionUID = 1141390808981514371L;
    private final LayoutInflater mInflater;
    private final List<Sobre> list;
    private final String tag = SobreAdp.class.getSimpleName();

    /**
     * Construtor
     *
     * @param ctx
     * @param list
     */
    public SobreAdp(final Context ctx, final List<Sobre> list) {
        this.list = list;
        mInflater = LayoutInflater.from(ctx);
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
    public int getItemViewType(int position) {
        // The type is whatever the Sobre item reports, and getView compares it with the
        // Constant.ViewType values.
        return list.get(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        ViewFooter footer;

        try {
            // The type is read first because it alone selects the layout to inflate.
            final int type = getItemViewType(position);
            final Sobre model = (Sobre) getItem(position);

            // type 1 - padrão
            if (type == Constant.ViewType.ITEM) {
                // A new view is inflated every time, and the holder is only a local helper that is
                // never stored as a tag.
                v = mInflater.inflate(R.layout.linha_dois_textos, parent, false);

                holder = new ViewHolder();
                holder.lblTitulo = (TextView) v.findViewById(R.id.lblTitulo);
                holder.lblSubTitulo = (TextView) v.findViewById(R.id.lblSubTitulo);

                holder.lblTitulo.setText(model.getTitulo());
                holder.lblSubTitulo.setText(model.getSubTitulo());

                // type 3 - footer
            } else if (type == Constant.ViewType.FOOTER) {
                // The footer layout shows just the item's title.
                v = mInflater.inflate(R.layout.linha_sobre_footer, parent, false);

                footer = new ViewFooter();
                footer.lblTitulo = (TextView) v.findViewById(R.id.lblTitulo);
                footer.lblTitulo.setText(model.getTitulo());
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        // For a type that is neither ITEM nor FOOTER, v is still convertView, which is returned
        // unchanged and may be null.
        return v;
    }

    /**
     * Armazena a iterface de um item
     */
    private static class ViewHolder {
        private TextView lblTitulo;
        private TextView lblSubTitulo;
    }

    private static class ViewFooter {
        private TextView lblTitulo;
    }
}
