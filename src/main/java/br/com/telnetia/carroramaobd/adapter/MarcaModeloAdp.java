/*
 * Shows the name of each MarcaVeiculo or ModeloVeiculo in a list and narrows the visible rows by a
 * case-insensitive substring search. The constructor points both the full list and the shown list
 * at the same items, and getCount, getItem and getView read only the shown list. So filter()
 * changes the visible rows by swapping that reference and then calling notifyDataSetChanged. Each
 * filter pass scans the full list and is picked by the type of its first element. Errors in
 * rendering or filtering are logged, not thrown.
 */
package br.com.telnetia.carroramaobd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.MarcaVeiculo;
import br.com.telnetia.carroramaobd.model.ModeloVeiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtro com marca e modelo Adapter
 */
public class MarcaModeloAdp extends BaseAdapter {

    private final LayoutInflater mInflater;
    /**
     * Full, unfiltered items. Filter passes always scan this list, so each search starts from
     * every item and not from the previous result.
     */
    private final List<?> list;
    private final String tag = MarcaModeloAdp.class.getSimpleName();
    /**
     * Items currently displayed. It starts as the same reference as list and is replaced on every
     * call to filter.
     */
    private List<?> listFiltered;

    /**
     * Construtor
     *
     * @param context
     * @param listFiltered
     */
    public MarcaModeloAdp(Context context, List<?> listFiltered) {
        // Both fields share one list at first, so every item is shown until a non-empty search is
        // made.
        this.listFiltered = listFiltered;
        this.list = listFiltered;

        mInflater = LayoutInflater.from(context);
    }

    /**
     * Counts the filtered list, so positions seen by the ListView index visible rows, not the full
     * list.
     */
    public int getCount() {
        return listFiltered.size();
    }

    public Object getItem(int position) {
        return this.listFiltered.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;

        try {

            // A new row caches its TextView in a ViewHolder stored as the view tag, so recycled
            // rows skip findViewById.
            if (convertView == null) {
                v = mInflater.inflate(R.layout.linha_marca_modelo, parent, false);

                holder = new ViewHolder();
                holder.lblTitulo = (TextView) v.findViewById(R.id.lblTitulo);

                v.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // carrega os dados do objeto na view
            Object object = getItem(position);

            // Only these two types set text; an item of any other type leaves a recycled row
            // showing its previous name.
            if (object instanceof MarcaVeiculo) {
                final MarcaVeiculo marca = (MarcaVeiculo) object;
                holder.lblTitulo.setText(marca.getNome());
            } else if (object instanceof ModeloVeiculo) {
                final ModeloVeiculo modelo = (ModeloVeiculo) object;
                holder.lblTitulo.setText(modelo.getNome());
            }

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return v;
    }

    /**
     * Armazena a iterface de um item
     */
    private class ViewHolder {
        private TextView lblTitulo;
    }

    /**
     * Filtro
     *
     * @param charText
     */
    public void filter(String charText) {

        try {
            // Lowering the query here and each name in the passes makes the match
            // case-insensitive, e.g. "GOL" matches "Gol 1.0". A null query throws here and is
            // logged, leaving the shown list unchanged.
            charText = charText.toLowerCase();
            List<Object> objects = new ArrayList<>();

            if (!TextUtils.isEmpty(charText)) {
                // The first item of the full list decides the pass. With a non-empty query and an
                // empty full list, get(0) throws and the catch logs it.
                if (list.get(0) instanceof MarcaVeiculo) {
                    filtrarMarca(charText, objects);
                } else if (list.get(0) instanceof ModeloVeiculo) {
                    filtrarModelo(charText, objects);
                }

                // The new list replaces the shown one even when nothing matched, in which case
                // zero rows are displayed.
                listFiltered = objects;
            } else {
                // An empty query restores every item.
                listFiltered = list;
            }

            // Without this the ListView keeps its old count and rows.
            notifyDataSetChanged();
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }


    }

    /**
     * Filtrar modelo de veículo
     *
     * @param charText BUsca
     */
    private void filtrarModelo(final String charText, final List<Object> objects) {
        try {
            // The cast is unchecked and relies on filter having seen a ModeloVeiculo as the first
            // element.
            List<ModeloVeiculo> list = (List<ModeloVeiculo>) this.list;

            for (ModeloVeiculo bean : list) {
                // Matches anywhere in the name, e.g. "ol" matches "Gol".
                if (bean.getNome().toLowerCase().contains(charText)) {
                    objects.add(bean);
                }
            }

        } catch (Exception e) {
            // If the loop throws partway, the matches added before the failure stay in objects and
            // become the shown list.
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Filtrar marca de veículo
     *
     * @param charText BUsca
     */
    private void filtrarMarca(final String charText, final List<Object> objects) {
        try {
            List<MarcaVeiculo> list = (List<MarcaVeiculo>) this.list;

            for (MarcaVeiculo bean : list) {
                if (bean.getNome().toLowerCase().contains(charText)) {
                    objects.add(bean);
                }
            }

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

}
