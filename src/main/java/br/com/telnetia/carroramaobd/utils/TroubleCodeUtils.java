/*
 * Turns raw diagnostic trouble code strings into TroubleCode objects for the active vehicle's
 * brand and merges lists by code. getListDeDtcsFromArray looks up each code through the
 * AppDelegate DAOs and builds a placeholder when the database has no entry.
 * compareDtcsListAndRemoveDuplicates merges such a list with a stored one, keyed on
 * codigo_trouble_code.
 */
package br.com.telnetia.carroramaobd.utils;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.model.MarcaVeiculo;
import br.com.telnetia.carroramaobd.model.ModeloVeiculo;
import br.com.telnetia.carroramaobd.model.TroubleCode;
import br.com.telnetia.carroramaobd.model.Veiculo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TroubleCodeUtils {

    public static List<TroubleCode> getListDeDtcsFromArray(String[] dtcs) {
        List<TroubleCode> dtcsArray = new ArrayList<>();

        // Blank entries are skipped, and the active vehicle, its model and its brand are read
        // again for each remaining code.
        for(String codigo : dtcs) {
            if(!codigo.trim().equals("")) {
                Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo(); // Veiculo ativo
                ModeloVeiculo modeloVeiculo = AppDelegate.getInstance().modeloVeiculoDao.selectById(veiculo.getModeloVeiculoId());
                MarcaVeiculo marcaVeiculo = AppDelegate.getInstance().marcaVeiculoDao.selectById(modeloVeiculo.getMarcaVeiculoId());

                TroubleCode troubleCode = AppDelegate.getInstance().troubleCodesDao.selectByCodigo(codigo, marcaVeiculo.getId());

                // Caso não exista trouble code no banco, iniciar nova instancia
                if(troubleCode.id_trouble_code== 0) {
                    troubleCode = new TroubleCode();
                    troubleCode.codigo_trouble_code= codigo;
                    troubleCode.nm_trouble_code= codigo;
                    troubleCode.ds_trouble_code= "Codigo de falha " + codigo;
                    troubleCode.id_categoria_trouble_code_fk= 0;
                    // For P0301 the third character, '3', is decoded as hex, giving type id 3; a
                    // letter A to F there would give 10 to 15.
                    troubleCode.id_tipo_trouble_code_fk= Integer.decode("0x" + codigo.substring(2, 3));
                    // The second character, '0' in P0301, makes original_trouble_code false; only
                    // '1' makes it true, and a non-digit there throws NumberFormatException.
                    troubleCode.original_trouble_code= Integer.parseInt(codigo.substring(1, 2)) == 1;
                    troubleCode.enable = true;
                    troubleCode.id_marca_veiculo = marcaVeiculo.getId();
                }

                dtcsArray.add(troubleCode);
            }
        }

        return dtcsArray;
    }

    /**
     * Returns one entry per code, in HashMap order rather than input order.
     */
    public static List<TroubleCode> compareDtcsListAndRemoveDuplicates(List<TroubleCode> lista, List<TroubleCode> dtcArrayBanco) {
        // Usar um map como auxiliar para a remoção de duplicatas
        Map<String, TroubleCode> hm = new HashMap<>();
        for (TroubleCode i : dtcArrayBanco)
            hm.put(i.codigo_trouble_code, i);
        // Entries from lista are put last, so for a code present in both lists the lista instance
        // replaces the one from dtcArrayBanco.
        for (TroubleCode i : lista)
            hm.put(i.codigo_trouble_code, i);

        // Retornar a instancia do trouble code salva no banco ou a nova que deve ser salva
        return new ArrayList<TroubleCode>(hm.values());
    }

}
