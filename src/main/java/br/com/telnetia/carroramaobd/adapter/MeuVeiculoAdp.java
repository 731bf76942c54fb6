/*
 * Lists vehicle attributes as rows with a title and a value, and lets callers change a value in
 * place. getView writes the title and either the value or a "not informed" text, and atualizar
 * sets a new value on the backing item and redraws the list.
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
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.MeuVeiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.List;

public class MeuVeiculoAdp extends BaseAdapter {

    private final LayoutInflater mInflater;

    /**
     * Stored by reference, so changes made here by setValor reach the caller's MeuVeiculo objects.
     */
    private final List<MeuVeiculo> list;

    private final Context ctx;
    private final String tag = MeuVeiculoAdp.class.getSimpleName();

    /**
     * Construtor
     *
     * @param ctx
     * @param list
     */
    public MeuVeiculoAdp(final Context ctx, final List<MeuVeiculo> list) {
        this.ctx = ctx;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;

        try {
            // A new row caches its two TextViews in a ViewHolder tag, which is reused for recycled
            // rows.
            if (convertView == null) {
                v = mInflater.inflate(R.layout.linha_dois_textos, parent, false);

                holder = new ViewHolder();
                holder.lblTitulo = (TextView) v.findViewById(R.id.lblTitulo);
                holder.lblSubTitulo = (TextView) v.findViewById(R.id.lblSubTitulo);

                v.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // carrega os dados do objeto na view
            MeuVeiculo meuVeiculo = (MeuVeiculo) getItem(position);

            if (meuVeiculo != null) {
                holder.lblTitulo.setText(meuVeiculo.getTitulo());

                // Empty, "0" and "0.0" all count as not informed. The value is also cleared to ""
                // on the item, so later reads see it as empty; e.g. a value of "0.0" becomes ""
                // and the row shows the placeholder.
                if (TextUtils.isEmpty(meuVeiculo.getValor()) || meuVeiculo.getValor().equalsIgnoreCase("0") || meuVeiculo.getValor().equalsIgnoreCase("0.0")) {
                    meuVeiculo.setValor("");
                    // The engine power uses its own placeholder string; every other identifier
                    // uses the common one.
                    if( meuVeiculo.getIdentifier() == Constant.MeuVeiculo.POTENCIA_MOTOR) {
                        holder.lblSubTitulo.setText(ctx.getString(R.string.nao_informado_ex));
                    }else {
                        holder.lblSubTitulo.setText(ctx.getString(R.string.nao_informado));
                    }
                } else {
                    // Any other value is shown exactly as stored.
                    holder.lblSubTitulo.setText(meuVeiculo.getValor());
                }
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
        public TextView lblSubTitulo;
    }

    /**
     * Atualiza um item
     *
     * @param position
     * @param valor
     */
    public void atualizar(int position, String valor) {

        try {
            // An invalid position throws here and is logged, and no redraw happens. A value such
            // as "0" set here is turned into the placeholder, and cleared, when the row is drawn
            // again.
            list.get(position).setValor(valor);
            notifyDataSetChanged();
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }
}
