/*
 * Builds, in memory, the fixed list of entries for an about screen. Each Sobre holds a title, a
 * subtitle and an entry id from Constant.Sobre, and the last one also carries a footer view type.
 * Nothing is read from a database; the only lookups are string resources and the installed
 * package's version name.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.Context;
import android.content.pm.PackageInfo;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.Sobre;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.ArrayList;
import java.util.List;

public class SobreDao {

    private static final String tag = "SobreDao";

    /**
     * Any exception, such as the package lookup failing, is logged and the list built so far is
     * returned, so callers may get fewer than seven entries but never null.
     */
    public static List<Sobre> listar(Context activity){
        List<Sobre> lista = new ArrayList<Sobre>();
        try{
            Sobre sobreFaleConosco = new Sobre("Fale conosco", "Dúvidas, sugestões e problemas no aplicativo", Constant.Sobre.FALE_CONOSCO);
            Sobre sobreRecomendar = new Sobre("Recomendar", "Seus amigos talvez se interessem", Constant.Sobre.RECOMENDAR);
            Sobre sobreAvaliar = new Sobre("Avaliar o app", "Queremos saber a sua opinião", Constant.Sobre.AVALIAR);
            Sobre sobreMaisApps = new Sobre("Mais apps", "Conheça o Carrorama", Constant.Sobre.MAIS_APP);
            lista.add(sobreFaleConosco);
            lista.add(sobreRecomendar);
            lista.add(sobreAvaliar);
            lista.add(sobreMaisApps);
            // The third argument is an entry id, and the ids are out of sequence here, so list
            // order, not id, sets display order.
            lista.add(new Sobre("Sobre a Multilaser", activity.getString(R.string.conheca_multilaser), Constant.Sobre.SOBRE_MULTILASER));
            lista.add(new Sobre(activity.getString(R.string.title_sobre_going), "Visite nosso site", Constant.Sobre.SOBRE_GOING));
            PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // The footer title is the localized version label, a space, then versionName.
            String versao = activity.getString(R.string.versao) + " " + pinfo.versionName;
            lista.add(new Sobre(versao, "", Constant.Sobre.VERSAO, Constant.ViewType.FOOTER));
        }catch (Exception e) {
            LogExceptionUtils.log(tag,e);
        }
        return lista;
    }
}
