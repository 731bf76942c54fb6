/*
 * Runs a two-step confirmation before clearing the vehicle's stored diagnostic trouble codes over
 * OBD. Step 1 shows the caller's title and text, and its continue button dismisses this dialog and
 * opens a fresh step-2 dialog with the final-confirmation strings. Continuing at step 2 logs an
 * analytics event and starts a CarroramaAsync task that asks ObdHelper to clear the codes. The
 * task then dismisses the dialog and shows a success or failure snackbar. Title, description and
 * step live in fields and are carried across recreation through the saved-instance bundle.
 */
package br.com.telnetia.carroramaobd.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.CarroramaAsync;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.analytics.AnalyticsUtils;
import br.com.telnetia.carroramaobd.base.dialog.BaseDialogFragment;
import br.com.telnetia.carroramaobd.delegate.CarroramaTaskDelegate;
import br.com.telnetia.carroramaobd.delegate.DialogDelegate;
import br.com.telnetia.carroramaobd.helper.DialogHelper;
import br.com.telnetia.carroramaobd.helper.ObdHelper;
import br.com.telnetia.carroramaobd.helper.SnackBarHelper;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class ConfirmacaoFragment extends BaseDialogFragment implements DialogDelegate
{
    private final String tag = ConfirmacaoFragment.class.getSimpleName();
    private String mTitulo, mDescricao;
    /**
     * A value of 1 means the first confirmation; any other value is treated as the final step,
     * which performs the clearing.
     */
    private int mStep;

    public ConfirmacaoFragment()
    {
    }

    public static ConfirmacaoFragment newInstance(String titulo, String descricao, int step)
    {
        ConfirmacaoFragment confirmacaoFragment = new ConfirmacaoFragment();
        confirmacaoFragment.mTitulo = titulo;
        confirmacaoFragment.mDescricao = descricao;
        confirmacaoFragment.mStep = step;
        return confirmacaoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Reuses the information-dialog layout, which supplies lblTitulo, lblDescricao and the
        // button area that DialogHelper drives.
        return inflater.inflate(R.layout.fragment_mais_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try
        {
            // newInstance stores its values in fields rather than in arguments, so after
            // recreation they come only from the bundle written by onSaveInstanceState.
            if (savedInstanceState != null)
            {
                mTitulo = savedInstanceState.getString("titulo");
                mDescricao = savedInstanceState.getString("descricao");
                mStep = savedInstanceState.getInt("step");
            }
            ((TextView)view.findViewById(R.id.lblTitulo)).setText(mTitulo);
            ((TextView)view.findViewById(R.id.lblDescricao)).setText(mDescricao);
            DialogHelper dialogHelper = new DialogHelper(view, R.color.botoes_transparentes, this);
            dialogHelper.setButtonPositive(getString(R.string.continuar));
            dialogHelper.setButtonNegative(getString(R.string.cancelar));
            dialogHelper.removeButtonNeutral();
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(tag, ex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("titulo", mTitulo);
        outState.putString("descricao", mDescricao);
        outState.putInt("step", mStep);
    }

    @Override
    public void onDialogDelegateButtonPositive()
    {
        try
        {
            // Step 1 never clears anything; it only hands over to a new dialog with step 2, shown
            // under the same tag.
            if (mStep == 1)
            {
                dismiss();
                newInstance(getString(R.string.tem_certeza), getString(R.string.texto_confirmacao_final), 2).show(getFragmentManager(), tag);
            }
            else
            {
                AnalyticsUtils.sendTelaSobreEvent("Limpeza de códigos de erros", "Ação efetivada");
                // The step-2 dialog stays open while the task runs and is dismissed by the UI
                // operation the task posts when it finishes.
                limparDtcs();
            }
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(tag, ex);
        }
    }

    @Override
    public void onDialogDelegateButtonNegative()
    {
        try
        {
            dismiss();
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(tag, ex);
        }
    }

    private void limparDtcs()
    {
        try
        {
            // The work is done in CarroramaTaskDelegate.taskExecute, while the UI work, dismissing
            // and showing the snackbar, is posted back through publishUiOperation.
            CarroramaAsync limpezaAsync = new CarroramaAsync(getActivity(), new CarroramaTaskDelegate()
            {
                @Override
                public void taskExecute(CarroramaAsync carroramaAsync)
                {
                    try
                    {
                        carroramaAsync.setProgressMessage("Limpando...");
                        // clearDtcs is called up to three times and must return true each time; &&
                        // stops at the first false, so for example true then false skips the third
                        // call and takes the failure branch.
                        if (ObdHelper.get().clearDtcs() && ObdHelper.get().clearDtcs() && ObdHelper.get().clearDtcs())
                        {
                            carroramaAsync.publishUiOperation(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    try
                                    {
                                        dismiss();
                                        // Both outcomes dismiss first and then show the message on
                                        // the activity; an exception thrown there is logged inside
                                        // the runnable.
                                        new SnackBarHelper(getActivity(), "A limpeza dos códigos de erros (DTCs) do veículo foi feita com sucesso.", 0).show();
                                    }
                                    catch (Exception e)
                                    {
                                        LogExceptionUtils.log(tag, e);
                                    }
                                }
                            });
                        }
                        else
                        {
                            carroramaAsync.publishUiOperation(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    try
                                    {
                                        dismiss();
                                        new SnackBarHelper(getActivity(), "Não foi possível limpar os DTCs. Verifique a conexão com o OBD e tente novamente.", 0).show();
                                    }
                                    catch (Exception e)
                                    {
                                        LogExceptionUtils.log(tag, e);
                                    }
                                }
                            });
                        }
                    }
                    catch (Exception e)
                    {
                        // Exceptions thrown by ObdHelper are only logged; in that case neither
                        // runnable is posted, so this task never dismisses the dialog.
                        LogExceptionUtils.log(tag, e);
                    }
                }
            });
            limpezaAsync.execute();
        }
        catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }
    }
}
