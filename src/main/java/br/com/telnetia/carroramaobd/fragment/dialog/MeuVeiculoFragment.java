/*
 * Dialog that edits one field of the active vehicle's record, chosen by the MeuVeiculo passed in
 * the arguments under "OBJETO". onViewCreated reads that object and hands the single EditText to
 * verifTipoDado, which dispatches on the identifier to a config method that sets the input type,
 * length limit and starting text. The OK button validates years, purchase date, odometer and
 * plate. A failed check puts an error on the TextInputLayout and keeps the dialog open. Otherwise
 * the argument "POSICAO" and the typed text go to the MeuVeiculoDelegate and the dialog is
 * dismissed. Cancel only dismisses.
 */
package br.com.telnetia.carroramaobd.fragment.dialog;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.dialog.BaseDialogFragment;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.delegate.DialogDelegate;
import br.com.telnetia.carroramaobd.delegate.MeuVeiculoDelegate;
import br.com.telnetia.carroramaobd.helper.DialogHelper;
import br.com.telnetia.carroramaobd.model.MeuVeiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.UtilsMeuVeiculoValidate;
import br.com.telnetia.g2framework.mask.changed.MaskEditTextUtils;
import br.com.telnetia.g2framework.mask.changed.MoneyTextWatcher;
import br.com.telnetia.g2framework.mask.edit.MaskedEditText;
import br.com.telnetia.g2framework.utils.DateValidatorUtils;
import br.com.telnetia.g2framework.utils.EditTextUtils;

public class MeuVeiculoFragment extends BaseDialogFragment implements DialogDelegate {

    //region Dependencies
    protected MeuVeiculoDelegate meuVeiculoDelegate;
    /**
     * Log tag passed to LogExceptionUtils by every catch block in this class.
     */
    private String tag = MeuVeiculoFragment.class.getSimpleName();
    //endregion

    //region Construct
    public static MeuVeiculoFragment newInstance(MeuVeiculoDelegate meuVeiculoDelegate) {
        // No arguments are set here, so the caller must attach a Bundle with "OBJETO", "POSICAO"
        // and "TIPO" before showing. Without it onViewCreated configures nothing and OK just
        // dismisses.
        MeuVeiculoFragment instance = new MeuVeiculoFragment();
        // The delegate lives only in this field, not in the arguments. When it is null, OK skips
        // validation and simply dismisses.
        instance.meuVeiculoDelegate = meuVeiculoDelegate;
        return instance;
    }
    //endregion

    //region Implements Fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_meu_veiculo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception during setup is logged and leaves the view partly configured. For example,
        // a missing "OBJETO" makes meuVeiculo.getTitulo() throw before the hint and buttons are
        // set.
        try {
            ((TextView) view.findViewById(R.id.lblTitulo)).setText(getString(R.string.meu_veiculo));
            TextView tvExpHodo = (TextView) view.findViewById(R.id.tvExpHodo);

            Bundle bundle = this.getArguments();
            if (bundle != null) {
                MeuVeiculo meuVeiculo = bundle.getParcelable("OBJETO");

                TextInputLayout til = (TextInputLayout) view.findViewById(R.id.tilEdicao);
                EditText txt = (EditText) view.findViewById(R.id.txtValor);

                // Runs before the cursor placement so that txt.length() already reflects the text
                // set by the chosen config method.
                verifTipoDado(txt, meuVeiculo);

                if(!(txt instanceof MaskedEditText)){
                    // Posiciona o cursor ao final do texto
                    txt.setSelection(txt.length());
                }

                til.setHint(meuVeiculo.getTitulo());

                // The odometer field is the only one that shows the extra explanation text.
                if(meuVeiculo.getIdentifier() == Constant.MeuVeiculo.HODOMETRO){
                    tvExpHodo.setVisibility(View.VISIBLE);
                } else{
                    tvExpHodo.setVisibility(View.GONE);
                }

                // Passing this as the DialogDelegate routes the OK and Cancel buttons to
                // onDialogDelegateButtonPositive and onDialogDelegateButtonNegative.
                DialogHelper dialogHelper = new DialogHelper(view, R.color.botoes_transparentes, this);
                dialogHelper.setButtonPositive(getString(R.string.ok));
                dialogHelper.setButtonNegative(getString(R.string.cancelar));
                dialogHelper.removeButtonNeutral();

                // Only "TIPO" equal to 1 shows the input layout. An absent key reads as 0 and
                // hides it.
                til.setVisibility(bundle.getInt("TIPO")==1 ? View.VISIBLE : View.GONE);
            }

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }
    //endregion

    //region Métodos
    /**
     * Método responsavel por identificar o tipo de dado.
     * Após identificar cada identificador tem o seu metodo que deve ser chamado.
     * @param txt - EditText
     * @param meuVeiculo - MeuVeiculo
     */
    private void verifTipoDado(EditText txt, MeuVeiculo meuVeiculo) {
        try {
            // A null or empty stored value becomes "", so config methods can call equals or
            // parseInt without a null check.
            String value = TextUtils.isEmpty(meuVeiculo.getValor()) ? "" : meuVeiculo.getValor();
            // Identifiers not listed fall to the default branch: plain text with sentence
            // capitalization and no length limit.
            switch (meuVeiculo.getIdentifier()){
                case Constant.MeuVeiculo.HODOMETRO:
                    configHodometro(txt, value);
                    break;
                case Constant.MeuVeiculo.PLACA:
                    configPlaca(txt, value);
                    break;
                case Constant.MeuVeiculo.POTENCIA_MOTOR:
                    configPotencia(txt, value);
                    break;
                case Constant.MeuVeiculo.PROPRIETARIO:
                    configNomeProprietario(txt, value);
                    break;
                case Constant.MeuVeiculo.ANO_MODELO:
                    // The model and manufacture years share the same four-digit year input; they
                    // differ only in validation on confirm.
                    configAno(txt, value);
                    break;
                case Constant.MeuVeiculo.ANO_FABRICACAO:
                    configAno(txt, value);
                    break;
                case Constant.MeuVeiculo.DATA_COMPRA:
                    configData(txt, value);
                    break;
                case Constant.MeuVeiculo.PORTAS:
                    configPorta(txt, value);
                    break;
                case Constant.MeuVeiculo.COR:
                    configCor(txt, value);
                    break;
                case Constant.MeuVeiculo.PASSAGEIROS:
                    configPassageiros(txt, value);
                    break;
                case Constant.MeuVeiculo.VALOR_ESTIMADO:
                    configValorEstimado(txt, value);
                    break;
                case Constant.MeuVeiculo.RENAVAM:
                    configRenavam(txt, value);
                    break;
                // Also reached for the fields that have no dedicated config method.
                default:
                    //region Texto
                    txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    txt.setText(value);
                    //endregion
                    break;
            }
        } catch (Exception e){
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Valida o valor inserido e o devolve pelo MeuVeiculoDelegate
     * para a classe que o chamou.
     */
    @Override
    public void onDialogDelegateButtonPositive() {
        try {
            // With a null delegate or null arguments, every check below is skipped and control
            // goes straight to dismiss.
            if (this.meuVeiculoDelegate != null) {
                final Bundle bundle = this.getArguments();
                if (bundle != null) {
                    // Defaults to 0 when the key is absent, so the delegate would be told position
                    // 0.
                    int posicao = bundle.getInt("POSICAO");

                    EditText edicao = (EditText) getView().getRootView().findViewById(R.id.txtValor);
                    String value = edicao.getText().toString();

                    //region Valida dados
                    MeuVeiculo meuVeiculo = bundle.getParcelable("OBJETO");

                    TextInputLayout til = (TextInputLayout) getView().findViewById(R.id.tilEdicao);
                    // Error display is switched on before any setError below. Every early return
                    // leaves the dialog open with that message.
                    til.setErrorEnabled(true);

                    EditText txt = (EditText) getView().findViewById(R.id.txtValor);

                    // Each year is checked against the other year of the active vehicle: the model
                    // year pairs the stored manufacture year with the typed value, the manufacture
                    // year pairs the typed value with the stored model year. Both read the active
                    // vehicle from the DAO, so no active vehicle throws and is logged without
                    // dismissing.
                    if(meuVeiculo.getIdentifier() == Constant.MeuVeiculo.ANO_MODELO || meuVeiculo.getIdentifier() == Constant.MeuVeiculo.ANO_FABRICACAO){
                        if(meuVeiculo.getIdentifier() == Constant.MeuVeiculo.ANO_MODELO){
                            if(!UtilsMeuVeiculoValidate.validAnoModelo(String.valueOf(AppDelegate.getInstance().veiculoDao.selectByAtivo().getAnoFabricacao()), value, true)){
                                til.setError(getString(R.string.ano_invalido));
                                return;
                            }

                        } else if(meuVeiculo.getIdentifier() == Constant.MeuVeiculo.ANO_FABRICACAO) {
                            if(!UtilsMeuVeiculoValidate.validAnoModelo(value, String.valueOf(AppDelegate.getInstance().veiculoDao.selectByAtivo().getAnoModelo()), true)){
                                til.setError(getString(R.string.ano_invalido));
                                return;
                            }
                        }
                    } else if(meuVeiculo.getIdentifier() == Constant.MeuVeiculo.DATA_COMPRA){ // Campo data
                        // The text still carries the slashes inserted by the "##/##/####" mask, so
                        // the validator receives the masked form.
                        if(!DateValidatorUtils.validate(value)){
                            til.setError(getString(R.string.data_invalida));
                            return;
                        }
                    } else if(meuVeiculo.getIdentifier() == Constant.MeuVeiculo.HODOMETRO){ // Campo hodometro
                        // On success the error text is cleared to an empty string. The layout gets
                        // a new drawable built from the EditText background's constant state, so
                        // the two views do not share one drawable instance.
                        if(UtilsMeuVeiculoValidate.invalidHodometro(value)){
                            til.setError(getString(R.string.err_hodometro_nao_informado));
                            til.setPadding(0,0,0,0);
                            return;
                        } else {
                            til.setError(getString(R.string.empty_str));
                            til.setBackgroundDrawable(txt.getBackground().getConstantState().newDrawable());
                        }
                    } else if(meuVeiculo.getIdentifier() == Constant.MeuVeiculo.PLACA){ // Campo placa do veículo
                        // Remove a mascara do valor
                        value = value.replace("-", "").trim();

                        if(UtilsMeuVeiculoValidate.invalidPlaca(value)){
                            // An empty plate gets the "not informed" message. Any other rejected
                            // plate gets the "invalid" message.
                            if((value.length() == 0)){
                                til.setError(getString(R.string.placa_nao_informado));
                            } else {
                                til.setError(getString(R.string.placa_invalida));
                            }
                            return;
                        } else {
                            til.setError(getString(R.string.empty_str));
                            til.setBackgroundDrawable(txt.getBackground().getConstantState().newDrawable());
                        }
                    }
                    //endregion

                    //region Retorno do método por uma interface de meu veiculo
                    meuVeiculoDelegate.onMeuVeiculoDelegate(posicao, value);
                    //endregion
                }
            }

            // Runs after a successful delegate call, and also when the delegate or arguments are
            // missing.
            this.dismiss();
        } catch (Exception e) {
            // Failures such as a null getView() or no active vehicle in the DAO are logged here,
            // and the dialog stays open.
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Fecha este dialog.
     */
    @Override
    public void onDialogDelegateButtonNegative() {
        try {
            this.dismiss();
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    //region Métodos de configuração dos EditText MeuVeiculo

    private void configPlaca(EditText txt, String value) {
        try {
            //region Placa do Veiculo
            txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            // setFilters replaces any filters already on the field. They run in array order:
            // alphanumeric check, then uppercase, then a cap of 7 characters.
            txt.setFilters(new InputFilter[]{
                new InputFilter() {

                    @Override
                    public CharSequence filter(CharSequence src, int start,
                                               int end, Spanned dst, int dstart, int dend) {

                        // Rejeita a entrada se houver algum caractere que não seja letra ou dígito
                        for (; start < end; start++) {
                            // Returning "" drops the whole inserted chunk, not just the bad
                            // character. Pasting "ABC-1234" inserts nothing.
                            if (!Character.isLetterOrDigit(src.charAt(start))) {
                                return "";
                            }
                        }
                        // Null keeps the insertion unchanged.
                        return null;
                    }
                },
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(7)
            });

            // Because the filters are installed first, the stored value passes through them. A
            // value with a hyphen is dropped entirely, and others are uppercased and cut to 7
            // characters.
            txt.setText(value);
            // Fim da placa do veiculo
            //endregion
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here. Anything else propagates to
            // verifTipoDado's catch.
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configPotencia(EditText txt, String value) {
        try {
            //region Potencia do Motor
            txt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The 4 characters include the decimal point, so a value like "99.9" fits.
            EditTextUtils.setMaxLenght(txt, 4);
            // "0.0" is treated as unset and shown as an empty field rather than as a zero.
            value = value.equals("0.0") ? "" : value;
            txt.setText(String.valueOf(value));
            // Fim da potencia do motor
            //endregion
        } catch (NumberFormatException e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configHodometro(EditText txt, String value) {
        try {

            //region Hodometro
            txt.setInputType(InputType.TYPE_CLASS_NUMBER);
            EditTextUtils.setMaxLenght(txt, 6);
            // Zero-pads to six digits, so "1234" is shown as "001234". An empty value makes
            // parseInt throw NumberFormatException, which is logged, leaving the field empty with
            // its type and limit already set.
            txt.setText(String.format("%06d", Integer.parseInt(value)));
            //endregion
        } catch (NumberFormatException e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configData(EditText txt, String value) {
        try {
            // Data
            MaskEditTextUtils.addMask(txt, "##/##/####");
            txt.setInputType(InputType.TYPE_CLASS_NUMBER);
            EditTextUtils.setMaxLenght(txt, 10);
            txt.setText(value);
            // Fim da data
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

    }

    private void configAno(EditText txt, String value) {
        try {
            //region Ano
            txt.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Both year identifiers share this limit of four digits.
            EditTextUtils.setMaxLenght(txt, 4);
            txt.setText(value);
            // Fim Ano
            //endregion
        } catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configPorta(EditText txt, String value) {
        try {
            // Porta
            txt.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Allows up to three digits.
            EditTextUtils.setMaxLenght(txt, 3);
            txt.setText(value);
           // Fim da porta
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configCor(EditText txt, String value) {
        try {
           // Cor
            txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            // Caps colour text at 20 characters, with sentence capitalization.
            EditTextUtils.setMaxLenght(txt, 20);
            txt.setText(value);
           // Fim da cor
       } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configRenavam(EditText txt, String value) {
        try {
           txt.setInputType(InputType.TYPE_CLASS_NUMBER);
           // Numeric only, up to 13 digits.
           EditTextUtils.setMaxLenght(txt, 13);
           txt.setText(value);
       } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configPassageiros(EditText txt, String value) {
        try {
            // Nro de passageiros
            txt.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Allows up to two digits, at most 99.
            EditTextUtils.setMaxLenght(txt, 2);
            txt.setText(value);
           // Fim de passageiros
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configValorEstimado(EditText txt, String value) {
        try {
            // Valor estimado
            txt.addTextChangedListener(new MoneyTextWatcher(txt, 2));
            txt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            EditTextUtils.setMaxLenght(txt, 16);
            // As for engine power, a stored "0.0" is shown as an empty field.
            value = value.equals("0.0") ? "" : value;
            txt.setText(String.valueOf(value));
            // Fim do valor estimado
        } catch (NumberFormatException e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configNomeProprietario(EditText txt, String value) {
        try {
            // Nome do proprietario
            txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            // Owner name is free text up to 100 characters.
            EditTextUtils.setMaxLenght(txt, 100);
            txt.setText(value);
           // Fim do nome do proprietario
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }
    //endregion
}
