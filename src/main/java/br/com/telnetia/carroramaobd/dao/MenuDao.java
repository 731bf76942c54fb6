/*
 * Builds the ordered list of main-menu entries as MenuDto items (label, icon, numeric id), reading
 * labels and icons from the resources of the Context given at construction. Whether the ethanol
 * tracker entry appears depends on shared app state: the active vehicle must support the ethanol
 * fuel command and the app must not be in demo mode. Any exception is logged, and the entries
 * added up to that point are still returned.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.Context;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.MenuDto;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import en.going2mobile.obd.commands.fuel.EthanolFuelObdCommand;

import java.util.ArrayList;
import java.util.List;

public class MenuDao {

    private final String tag = MenuDao.class.getSimpleName();
    private final Context ctx;

    public MenuDao(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Entries are appended in display order, so their position in the list is the order the menu
     * shows them.
     */
    public List<MenuDto> listar() {
        List<MenuDto> lista = new ArrayList();
        try {
            lista.add(new MenuDto(ctx.getString(R.string.meu_veiculo), R.drawable.ic_menu_veiculo, 1));
            lista.add(new MenuDto(ctx.getString(R.string.historico_diagnostico), R.drawable.ic_menu_diagnostico, 6));
            lista.add(new MenuDto(ctx.getString(R.string.mais_dados), R.drawable.ic_menu_dados, 4));
            // Both checks go through the AppDelegate singleton, so the result can change between
            // calls when the active vehicle or the demo setting changes.
            if(AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(EthanolFuelObdCommand.class.getCanonicalName()) && !AppDelegate.getInstance().isDemo()) {
                lista.add(new MenuDto(ctx.getString(R.string.etanol_tracker), R.drawable.ic_menu_etanol, 7));
            }
            lista.add(new MenuDto(4));
            lista.add(new MenuDto(ctx.getString(R.string.sobre_app), R.drawable.ic_menu_info, 5));
        } catch (Exception e) {
            // A failure part-way through keeps the earlier entries, so the caller may get a
            // shorter menu rather than an exception.
            LogExceptionUtils.log(tag, e);
        }

        return lista;
    }
}
