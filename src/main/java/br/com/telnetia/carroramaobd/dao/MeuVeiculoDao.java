/*
 * Assembles the rows of the vehicle details screen as MeuVeiculo items (numeric id, localized
 * label, value text, boolean flag) for the active vehicle. The data comes from DAOs held by the
 * AppDelegate singleton. listar fixes the row order, adds some rows only under conditions, and
 * appends extra rows passed in a Bundle. The helper methods turn related records (model, city,
 * fuels) into display text. Any exception in listar is logged and the rows built so far are
 * returned.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.Context;
import android.os.Bundle;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.Cidade;
import br.com.telnetia.carroramaobd.model.LogHodometro;
import br.com.telnetia.carroramaobd.model.MeuVeiculo;
import br.com.telnetia.carroramaobd.model.ModeloVeiculo;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.model.VeiculoCombustivel;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.mask.changed.MoneyTextWatcher;

import en.going2mobile.obd.commands.control.DistanceTraveledSinceCodesClearedObdCommand;

import java.util.ArrayList;
import java.util.List;

public class MeuVeiculoDao {

    private static final String tag = MeuVeiculoDao.class.getSimpleName();

    public static List<MeuVeiculo> listar(Context ctx, Bundle bundle) {
        List<MeuVeiculo> lista = new ArrayList<MeuVeiculo>();
        try {
            // If no active vehicle comes back, the first getter call throws and the catch at the
            // end returns whatever rows were built before it.
            Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo();

            lista.add(new MeuVeiculo(2, ctx.getString(R.string.apelido), veiculo.getApelido(), true));
            lista.add(new MeuVeiculo(19, ctx.getString(R.string.renavam), veiculo.getRenavam(), true));
            lista.add(new MeuVeiculo(3, ctx.getString(R.string.placa), veiculo.getPlaca(), true));

            // The odometer row is shown only when the active vehicle supports the
            // distance-since-codes-cleared command.
            if(AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(DistanceTraveledSinceCodesClearedObdCommand.class.getCanonicalName())) {
                LogHodometro log = AppDelegate.getInstance().logHodometroDao.selectLastRecord(veiculo.getId());
                // Default used when there is no odometer log or its base is 0, so the row then
                // shows six zeros.
                String model = "000000";
                if (log != null && log.getHodometro_base() != 0) {
                    model = String.valueOf(log.getHodometro_base());
                }

                // Pads the value to six digits with leading zeros, e.g. a base of 1234 becomes
                // "001234"; a value with more than six digits is shown in full.
                String mileageFormated = String.format(Constant.Localizacao.PTBR, "%06d", Integer.parseInt(model));
                lista.add(new MeuVeiculo(1, ctx.getString(R.string.hodometro), mileageFormated, true));
            }

            lista.add(new MeuVeiculo(9, ctx.getString(R.string.marca_modelo), getMarcaModelo(veiculo.getModeloVeiculoId()), true));
            lista.add(new MeuVeiculo(13, ctx.getString(R.string.ano_fabricacao), String.valueOf(veiculo.getAnoFabricacao()), true));
            lista.add(new MeuVeiculo(12, ctx.getString(R.string.ano_modelo), String.valueOf(veiculo.getAnoModelo()), true));
            lista.add(new MeuVeiculo(5, ctx.getString(R.string.tipo_de_motor), String.valueOf(veiculo.getPotenciaMotor()), true));
            lista.add(new MeuVeiculo(20, ctx.getString(R.string.combustivel), getCombustiveis(), true));

            // Chassis values containing '#' or 'ÿ' are left out entirely. This is the only row
            // created with the flag set to false.
            if(!veiculo.getChassi().contains("#") && !veiculo.getChassi().contains("ÿ") ) {
                lista.add(new MeuVeiculo(4, ctx.getString(R.string.chassi_vin), veiculo.getChassi(), false));
            }

            // The estimated value is scaled to whole cents before it is formatted, e.g. 45000.5
            // becomes "4500050".
            lista.add(new MeuVeiculo(18, ctx.getString(R.string.valor_estimado), MoneyTextWatcher.formatter(String.valueOf(Math.round(veiculo.getValorEstimado() * 100))), true));
            lista.add(new MeuVeiculo(16, ctx.getString(R.string.cor), veiculo.getCor(), true));
            lista.add(new MeuVeiculo(15, ctx.getString(R.string.portas), String.valueOf(veiculo.getPortas()), true));
            lista.add(new MeuVeiculo(17, ctx.getString(R.string.passageiros), String.valueOf(veiculo.getPassageiros()), true));
            lista.add(new MeuVeiculo(14, ctx.getString(R.string.data_de_compra), veiculo.getDataCompra(), true));
            lista.add(new MeuVeiculo(10, ctx.getString(R.string.proprietario), veiculo.getProprietario(), true));
            lista.add(new MeuVeiculo(11, ctx.getString(R.string.cidade), getCidadeEstado(veiculo.getCidadeId()), true));

            // Up to four optional rows are taken from the bundle under fixed keys and appended
            // after the vehicle rows, always in this key order; a missing key is skipped.
            if (bundle != null) {
                MeuVeiculo padrao = bundle.getParcelable("PADRAO_OBD");
                if (padrao != null) {
                    lista.add(padrao);
                }

                MeuVeiculo protocolo = bundle.getParcelable("PROTOCOLO_ECU");
                if (protocolo != null) {
                    lista.add(protocolo);
                }

                MeuVeiculo sensorO2_1 = bundle.getParcelable("SENSOR_O2_1");
                if (sensorO2_1 != null) {
                    lista.add(sensorO2_1);
                }

                MeuVeiculo sensorO2_2 = bundle.getParcelable("SENSOR_O2_2");
                if (sensorO2_2 != null) {
                    lista.add(sensorO2_2);
                }
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
        return lista;
    }

    /**
     * Returns "brand - model", using the brand name that ModeloVeiculoDao.selectById fills from
     * the nome_marca column, or "" when no single model matches the id.
     */
    public static String getMarcaModelo(int id) {
        ModeloVeiculo modelo = AppDelegate.getInstance().modeloVeiculoDao.selectById(id);
        if(modelo!=null){
            String texto = modelo.getMarcaNome() + " - " + modelo.getNome();
            return texto;
        } else {
            return "";
        }
    }

    /**
     * Returns "city - state" for the city id, or "" when the lookup returns null.
     */
    public static String getCidadeEstado(int id) {
        Cidade cidade = AppDelegate.getInstance().cidadeDao.selectById(id);
        if(cidade!=null) {
            String texto = cidade.getNome() + " - " + cidade.getUf();
            return texto;
        } else {
            return "";
        }
    }

    /**
     * Retorna os combustiveis do veículo ativo
     */
    public static String getCombustiveis() {
        // Joins fuel names with ", " and uses " e " before the last one. For example, [A, B] gives
        // "A e B", [A, B, C] gives "A, B e C", and an empty list gives "".
        String combustiveis = "";
        List<VeiculoCombustivel> lVeiculoCombustovel = AppDelegate.getInstance().veiculoCombustivelDao.selectByVeiculoAtivo();

        // A single fuel needs its own branch because the loop would put " e " in front of the only
        // name, since i + 1 equals the size already at i = 0.
        if(lVeiculoCombustovel.size() == 1) {
            combustiveis += AppDelegate.getInstance().familiaCombustivelDao.selectById(lVeiculoCombustovel.get(0).getFamiliaCombustivelId()).getNome();
        } else {
            for (int i = 0; i < lVeiculoCombustovel.size(); i++) {
                VeiculoCombustivel vc = lVeiculoCombustovel.get(i);

                // The first name never gets a separator; names in the middle get ", " and the last
                // name gets " e ".
                if (i != 0 && i + 1 != lVeiculoCombustovel.size()) {
                    combustiveis += ", ";
                } else if (i + 1 == lVeiculoCombustovel.size()) {
                    combustiveis += " e ";
                }
                combustiveis += AppDelegate.getInstance().familiaCombustivelDao.selectById(vc.getFamiliaCombustivelId()).getNome();
            }
        }
        return combustiveis;
    }
}
