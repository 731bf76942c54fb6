/*
 * Builds the fixed list of intro pages: five ApresentacaoFragment instances, each made from an
 * Apresentacao holding a title, a description and a drawable resource. The list order is the order
 * in which the pages are added.
 */
package br.com.telnetia.carroramaobd.dao;

import android.support.v4.app.Fragment;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.fragment.container.ApresentacaoFragment;
import br.com.telnetia.carroramaobd.model.Apresentacao;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.ArrayList;
import java.util.List;

public class ApresentacaoDao {

    private static final String TAG = ApresentacaoDao.class.getSimpleName();

    public static List<Fragment> listarFragment() {

        // A new list is built on every call, so each caller gets its own fragment instances.
        List<Fragment> apresentacoes = new ArrayList<>();

        // If creating any page throws, the pages added before it stay in the list and the rest are
        // skipped.
        try {
            apresentacoes.add(ApresentacaoFragment.newInstance(new Apresentacao("BEM-VINDO", "O app Carrorama Multilaser transforma seu celular em um computador de bordo e auxilia na manutenção do seu carro.", R.drawable.bg_wizard_01)));

            apresentacoes.add(ApresentacaoFragment.newInstance(new Apresentacao("DISPOSITIVO OBD", "Para começar a usar o app, é necessário ter em mãos o dispositivo OBD Multilaser. Ele é o único homologado pelo Carrorama.", R.drawable.bg_wizard_02)));

            apresentacoes.add(ApresentacaoFragment.newInstance(new Apresentacao("LOCALIZE A PORTA OBD", "Na imagem destacamos os possíveis locais de conexões OBD, lembrando que o local de conexão varia de acordo com o veículo.", R.drawable.bg_wizard_03)));

            apresentacoes.add(ApresentacaoFragment.newInstance(new Apresentacao("CONECTE O DISPOSITIVO OBD", "Antes de continuar conecte seu dispositivo ao veículo e ligue o motor.", R.drawable.bg_wizard_04)));

            apresentacoes.add(ApresentacaoFragment.newInstance(new Apresentacao("PERMISSÃO DE LOCALIZAÇÃO", "Precisamos acessar sua localização para encontrar e conectar o dispositivo OBD Multilaser corretamente com o aplicativo.", R.drawable.bg_wizard_05)));

        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }

        // Never null; in the failure case it may hold fewer than five pages.
        return apresentacoes;
    }
}
