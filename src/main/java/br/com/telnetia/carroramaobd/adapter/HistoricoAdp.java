/*
 * Lists saved diagnosis runs, one row per group of history records, with a relative day label, the
 * run's time and a badge counting the group's records. For each row, getView parses the group's
 * stored 'yyyy-MM-dd HH:mm' timestamp; initDiferencaData turns the date into 'Hoje', 'Ontem', a
 * day and month name, or a full date for runs a year or more old. setPosition moves the
 * highlighted row and triggers a redraw.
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
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.GrupoHistoricoProblema;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/********************************************************************************************************************************************************************************************************
 *
 * Adapter - Histórico
 *
 ********************************************************************************************************************************************************************************************************/
public class HistoricoAdp extends BaseAdapter {
    private final String tag = HistoricoAdp.class.getSimpleName();
    /**
     * Index of the highlighted row; starts at the first row.
     */
    private int position;
    private final List<GrupoHistoricoProblema> listProblema;
    private final Context ctx;
    /**
     * Brazilian Portuguese locale, so month names in the day labels are in Portuguese.
     */
    private final Locale locale;
    private final LayoutInflater mInflater;

    /******************************************************************************************************************************************************************************************************
     *
     * Construtor
     *
     ******************************************************************************************************************************************************************************************************/
    public HistoricoAdp(Context ctx, List<GrupoHistoricoProblema> listProblema) {
        super();
        this.ctx = ctx;
        this.listProblema = listProblema;
        this.position = 0;
        mInflater = LayoutInflater.from(ctx);
        locale = new Locale("pt", "BR");
    }

    @Override
    public int getCount() {
        return listProblema.size();
    }

    @Override
    public Object getItem(int position) {
        return listProblema.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Date dt, dt_default = null;
        try {
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.linha_padrao_dois_textos_imagem, parent, false);
                holder = new ViewHolder();
                holder.lblIndice = (TextView) convertView.findViewById(R.id.lblIndice);
                holder.lblTitulo = (TextView) convertView.findViewById(R.id.lblTitulo);
                holder.lblSubTitulo = (TextView) convertView.findViewById(R.id.lblSubTitulo);
                convertView.setTag(holder);
            }

            GrupoHistoricoProblema grupoHistoricoProblema = (GrupoHistoricoProblema) getItem(position);

            //Data - Histórico
            SimpleDateFormat sfdh = new SimpleDateFormat("yyyy-MM-dd HH:mm", Constant.Localizacao.PTBR);
            // Full timestamp, used for the time shown in the subtitle.
            dt = sfdh.parse(grupoHistoricoProblema.getData_registro());

            sfdh = new SimpleDateFormat("yyyy-MM-dd", Constant.Localizacao.PTBR);
            // Parsing the same string with a date-only pattern ignores the trailing time and gives
            // midnight of that day, which the day-difference calculation needs.
            dt_default = sfdh.parse(grupoHistoricoProblema.getData_registro());

            // One record per group is left out of the count: a group of three records shows '2' on
            // the error icon, and a group of one shows an empty badge on the success icon.
            int qtd = grupoHistoricoProblema.getHistoricoProblemas().size() - 1;
            holder.lblIndice.setText(qtd > 0 ? String.valueOf(qtd) : "");
            holder.lblIndice.setBackgroundResource(qtd > 0 ? R.drawable.ic_error : R.drawable.ic_sucesso_medio);

            //Data
            sfdh = new SimpleDateFormat("HH:mm", Constant.Localizacao.PTBR);
            String textoData = sfdh.format(dt);
            holder.lblSubTitulo.setText(textoData);

            // Compares the selected index with this row's index to choose the highlight or the
            // plain colors.
            if (this.position == position) {
                convertView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.cinza_selecao));
                holder.lblTitulo.setTextColor(ContextCompat.getColor(ctx, R.color.branco));
                holder.lblSubTitulo.setTextColor(ContextCompat.getColor(ctx, R.color.cinza_claro_fonte));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.transparent));
                holder.lblTitulo.setTextColor(ContextCompat.getColor(ctx, R.color.cinza_fonte));
                holder.lblSubTitulo.setTextColor(ContextCompat.getColor(ctx, R.color.cinza_fonte));
            }

            //LOGS
            LogUtils.w(tag, "DateTime: " + dt +
                    " Position: " + position + "  Hora: " + textoData);

            initDiferencaData(holder.lblTitulo, dt_default);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
        return convertView;
    }

    /******************************************************************************************************************************************************************************************************
     *
     * Calcular diferença da data
     *
     ******************************************************************************************************************************************************************************************************/
    private void initDiferencaData(TextView lblTitulo, Date dt_data) {
        String head_defaultData;
        String data;
        try {
            //Início do dia atual
            Date dt_now = new Date();
            // Midnight today is the reference point; milliseconds are not cleared, but they stay
            // under one second and never change the whole-day count.
            dt_now.setHours(0);
            dt_now.setMinutes(0);
            dt_now.setSeconds(0);

            ////////// Millisegundos ////////
            long diff = dt_now.getTime() - dt_data.getTime();
            long msDay = 1000 * 60 * 60 * 24; // 1 dia = 86.400.000 Millisegundos
            long msYear = msDay * 365; // 1 ano        = 31.536.000.000 Millisegundos

            // Divide o resultado em anos e em um valor restante
            long diffYears = diff / msYear;
            long rest1 = diff % msYear;

            // Divide o restante em dias e em um valor restante
            long diffDays = rest1 / msDay;
            long rest2 = rest1 % msDay;

            ////////// Diferença Anos ////////
            if (diffYears > 0) {
                SimpleDateFormat sfd = new SimpleDateFormat("dd/MM/yyyy", Constant.Localizacao.PTBR);
                data = sfd.format(dt_data);
            } else {
                // diffDays 0 means the record is from today and 1 means yesterday; anything larger
                // uses the day and month name.
                if (diffDays == 0) {
                    data = "Hoje";
                } else if (diffDays == 1) {
                    data = "Ontem";
                } else {
                    head_defaultData = "dd 'de' MMMM";
                    SimpleDateFormat sdf = new SimpleDateFormat(head_defaultData, locale);
                    data = sdf.format(dt_data);
                }
                //LOGS
                LogUtils.i(tag, " Data: " + data + " Dif Ano : " + diffYears + " Dif Dia: " + diffDays);
            }
            lblTitulo.setText(data);

            //LOGS
            LogUtils.i(tag, " Data: " + data + " Dif Ano : " + diffYears);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

    }

    /******************************************************************************************************************************************************************************************************
     *
     * Define a posição selecionada
     *
     ******************************************************************************************************************************************************************************************************/
    public void setPosition(int position) {
        // The redraw removes the highlight from the old row and applies it to the new one.
        this.position = position;
        notifyDataSetChanged();
    }

    /******************************************************************************************************************************************************************************************************
     *
     * Classe
     *
     ******************************************************************************************************************************************************************************************************/
    private class ViewHolder {
        private TextView lblIndice;
        private TextView lblTitulo;
        private TextView lblSubTitulo;
    }
}
