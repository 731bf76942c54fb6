/*
 * Renders a menu of MenuDto rows using two layouts: plain divider rows and rows with an icon and a
 * title. getViewTypeCount and getItemViewType make the ListView recycle each layout only into rows
 * of the same kind, which lets getView trust the tag of a recycled view. setIdentifier and
 * getIdentifier pass the chosen item's identifier along once: the first stores it from a position,
 * and the second returns it and resets it to -1.
 */
package br.com.telnetia.carroramaobd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.MenuDto;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.List;

/**
 * Menu adp
 */
public class MenuAdp extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<MenuDto> list;
    private final String tag = MenuAdp.class.getSimpleName();

    // clicado
    private int identifier = -1;

    // ctx
    private final Context mContext;

    /**
     * Construtor
     *
     * @param list
     */
    public MenuAdp(final Context context, final List<MenuDto> list) {
        this.mContext = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.list.size();
    }

    public MenuDto getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the values returned by getItemViewType, which are 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the MenuDto; a separator row is type 1, others are type 0.
        return list.get(position).getViewType() == Constant.ViewType.DIVIDER ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;

        try {
            // tipo 4 - separador
            if (getItemViewType(position) == 1) {
                if (convertView == null) {
                    v = mInflater.inflate(R.layout.linha_divider, parent, false);

                    ViewDivider holderDivider = new ViewDivider();
                    holderDivider.viewDivider = v.findViewById(R.id.viewDivider);
                    // The color is applied once at inflation and stays with the view when it is
                    // recycled.
                    holderDivider.viewDivider.setBackgroundColor(ContextCompat.getColor(mContext, R.color.amarelo_pastel));
                    v.setTag(holderDivider);
                }
            } else {

                if (convertView == null) {
                    v = mInflater.inflate(R.layout.linha_padrao_um_texto_imagem, parent, false);

                    holder = new ViewHolder();
                    holder.imgIcone = (ImageView) v.findViewById(R.id.imgIcone);
                    holder.lblNome = (TextView) v.findViewById(R.id.lblTitulo);
                    // The text color is set only when the row is created; recycled rows keep it.
                    holder.lblNome.setTextColor(ContextCompat.getColor(mContext, R.color.vinho));
                    v.setTag(holder);
                } else {
                    // Dividers have a view type of their own, so a recycled view here is a menu row.
                    holder = (ViewHolder) convertView.getTag();
                }

                // carrega os dados do objeto na view
                MenuDto item = getItem(position);
                // Both the icon resource and the name come from the MenuDto at this position.
                holder.imgIcone.setImageResource(item.getImagem());
                holder.lblNome.setText(item.getNome());
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        // If an exception was logged, the view is returned as far as it was built, and it may be
        // null if inflation failed.
        return v;
    }

    /**
     * Armazena a iterface de um item
     */
    private class ViewHolder {
        private ImageView imgIcone;
        private TextView lblNome;
    }

    private class ViewDivider {
        private View viewDivider;
    }

    /**
     * The check covers only a null or empty list; position must still be a valid index, or get
     * throws.
     */
    public void setIdentifier(final int position) {

        if (list != null && list.size() > 0) {
            identifier = list.get(position).getIdentifier();
        }
    }

    /**
     * Reading clears the value, so a second call without a new setIdentifier returns -1. For
     * example, if item 2's identifier is 5, setIdentifier(2) followed by getIdentifier() returns
     * 5, then -1.
     */
    public int getIdentifier() {
        int aux = identifier;
        identifier = -1;
        return aux;
    }
}
