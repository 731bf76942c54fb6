/*
 * Shows Estado or Cidade objects by name in linha_marca_modelo rows, keeping the full list apart
 * from the filtered copy that getCount, getItem and getView read.
 */
package br.com.telnetia.carroramaobd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.Cidade;
import br.com.telnetia.carroramaobd.model.Estado;

import java.util.ArrayList;
import java.util.List;

/**
 * Lista de estados ou de cidades, com filtro pelo nome.
 */
public class CidadeEstadoAdp extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<?> list;
    private List<Object> listFiltered;

    public CidadeEstadoAdp(Context context, List<?> list) {
        this.list = list;
        // A copy, so filtering replaces only listFiltered and the list passed in keeps every item.
        this.listFiltered = new ArrayList<Object>(list);
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return listFiltered.size();
    }

    /**
     * The Estado or Cidade shown at the position of the filtered list.
     */
    public Object getItem(int position) {
        return listFiltered.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its title text is reset.
        View v = convertView != null ? convertView : mInflater.inflate(R.layout.linha_marca_modelo, parent, false);
        ((TextView) v.findViewById(R.id.lblTitulo)).setText(nome(getItem(position)));
        return v;
    }

    /**
     * Keeps the items whose name holds the text, case-insensitive; an empty text shows them all.
     */
    public void filter(String charText) {
        // Each filter starts from the full list, so a shorter text widens the result again; "BA"
        // keeps "Bahia" since both sides are lower-cased.
        listFiltered = new ArrayList<Object>();
        for (Object object : list) {
            if (nome(object).toLowerCase().contains(charText.toLowerCase())) {
                listFiltered.add(object);
            }
        }
        notifyDataSetChanged();
    }

    private static String nome(Object object) {
        // Anything that is not an Estado is cast to Cidade, so the list may hold only these two
        // types.
        return object instanceof Estado ? ((Estado) object).getNome() : ((Cidade) object).getNome();
    }
}
