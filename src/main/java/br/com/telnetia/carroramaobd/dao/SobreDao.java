package br.com.telnetia.carroramaobd.dao;

import android.content.Context;
import android.content.pm.PackageInfo;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.Sobre;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the fixed list of entries for the about screen; nothing is read from the database.
 */
public class SobreDao {

    private static final String tag = "SobreDao";

    public static List<Sobre> listar(Context activity){
        List<Sobre> lista = new ArrayList<Sobre>();
        try{
            Sobre sobreFaleConosco = new Sobre("Fale conosco", "Dúvidas, sugestões e problemas no aplicativo", 1);
            Sobre sobreRecomendar = new Sobre("Recomendar", "Seus amigos talvez se interessem", 2);
            Sobre sobreAvaliar = new Sobre("Avaliar o app", "Queremos saber a sua opinião", 3);
            Sobre sobreMaisApps = new Sobre("Mais apps", "Conheça o Carrorama", 4);
            lista.add(sobreFaleConosco);
            lista.add(sobreRecomendar);
            lista.add(sobreAvaliar);
            lista.add(sobreMaisApps);
            // The third argument is an entry id, and ids 6 and 8 appear out of sequence, so list
            // order, not id, sets display order.
            lista.add(new Sobre("Sobre a Multilaser", activity.getString(R.string.conheca_multilaser), 8));
            lista.add(new Sobre(activity.getString(R.string.title_sobre_going), "Visite nosso site", 5));
            PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String versao = activity.getString(R.string.versao) + " " + pinfo.versionName;
            // Uses the four-argument constructor, unlike the other entries; the description is
            // empty.
            lista.add(new Sobre(versao, "", 7, 3));
        }catch (Exception e) {
            LogExceptionUtils.log(tag,e);
        }
        return lista;
    }
}
