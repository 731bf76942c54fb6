/*
 * Funnels every OBD request through one shared instance. The instance checks the Bluetooth socket
 * and the loaded PID list, sends the request to a command runner and turns the library's many
 * failure types into three app exceptions: Bluetooth disconnected, OBD runtime error, or car
 * turned off. The public obdExecute(Object) takes a command object, a multi-command, or a String
 * that is either a command class name or raw text. The private overloads run the command on the
 * socket's streams and return its formatted result. Every runner locks the instance, so calls made
 * through this helper do not interleave on the socket, and the CAN-error retry depends on the
 * instance-wide retryingCanError flag.
 */
package br.com.telnetia.carroramaobd.helper;

import android.bluetooth.BluetoothSocket;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.analytics.AnalyticsUtils;
import br.com.telnetia.carroramaobd.exceptions.BluetoothDisconnectedException;
import br.com.telnetia.carroramaobd.exceptions.CarTurnedOffException;
import br.com.telnetia.carroramaobd.exceptions.ObdRuntimeException;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;

import en.going2mobile.obd.commands.GetAvailableObdCommand;
import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.base.ObdMultiCommand;
import en.going2mobile.obd.commands.protocol.ObdClearCodesTroubleCodesCommand;
import en.going2mobile.obd.commands.protocol.ObdRawCommand;
import en.going2mobile.obd.commands.protocol.ObdResetErrorsCommand;
import en.going2mobile.obd.exceptions.BusInitErrorException1;
import en.going2mobile.obd.exceptions.BusInitErrorException2;
import en.going2mobile.obd.exceptions.BusInitErrorException3;
import en.going2mobile.obd.exceptions.BusInitErrorException4;
import en.going2mobile.obd.exceptions.BusInitException;
import en.going2mobile.obd.exceptions.CanError2Exception;
import en.going2mobile.obd.exceptions.CanErrorException;
import en.going2mobile.obd.exceptions.InternalApiException;
import en.going2mobile.obd.exceptions.MisunderstoodCommandException;
import en.going2mobile.obd.exceptions.NoDataException;
import en.going2mobile.obd.exceptions.SpecialNoDataException;
import en.going2mobile.obd.exceptions.StoppedException;
import en.going2mobile.obd.exceptions.UnableToConnectException;
import en.going2mobile.obd.exceptions.UnknownObdErrorException;

import java.io.IOException;

public class ObdHelper {

    /**
     * Created on the first get() call and reused after that.
     */
    private static ObdHelper SINGLETON = null;
    private static final String tag = ObdHelper.class.getCanonicalName();
    /**
     * True only while a CAN-error retry is running, so a second CAN error during that retry is not
     * retried again.
     */
    private boolean retryingCanError = false;

    public static ObdHelper get() {
        if (SINGLETON == null) {
            SINGLETON = new ObdHelper();
        }
        return SINGLETON;
    }

    private ObdHelper() {
    }

    /**
     * Returns the command's formatted result, or null in three cases: the argument is none of the
     * accepted types, a no-data error is followed by a successful availability probe, or an
     * unexpected exception is caught. Because the method is synchronized and the lock is
     * reentrant, the recursive retry and the probe calls below run while the lock is still held.
     */
    public synchronized Object obdExecute(final Object object) throws ObdRuntimeException, BluetoothDisconnectedException, CarTurnedOffException {

        try {

            // Verifica conexao com o bluetooth.
            if (!AppDelegate.getInstance().isBluetoothSocketConnected()) {
                // Thrown inside the try, but the rethrow catch further down passes it through
                // unchanged.
                throw new BluetoothDisconnectedException(null);
            }

            // Verifica se a lista de PIDs está carregada.
            else if (!ObdUtils.isListLoaded()) {
                throw new ObdRuntimeException(null);
            }

            // Executa o PID de acordo com a classe do objeto passado como parametro.
            else if (object instanceof ObdCommand) {
                return obdExecute((ObdCommand) object);
            } else if (object instanceof ObdMultiCommand) {
                return obdExecute((ObdMultiCommand) object);
            } else if (object instanceof String) {
                // A String is first tried as a command class name with a no-argument constructor.
                // If the class cannot be loaded or instantiated, the text is sent as an
                // ObdRawCommand instead. A loaded class that is not an ObdCommand raises
                // ClassCastException, which only the final catch handles, so the result is null.
                try {
                    return obdExecute((ObdCommand) Class.forName((String) object).newInstance());
                } catch (ClassNotFoundException e) {
                    return obdExecute(new ObdRawCommand((String) object));
                } catch (InstantiationException e) {
                    return obdExecute(new ObdRawCommand((String) object));
                } catch (IllegalAccessException e) {
                    return obdExecute(new ObdRawCommand((String) object));
                }
            }
        }

        // Trata excessoes do bluetooth...
        catch (InterruptedException | IOException e) {
            AnalyticsUtils.sendDesenvolvimentoEvent("Erros de bluetooth/OBD", e.getClass().getSimpleName());
            LogExceptionUtils.log(tag, e);
            AppDelegate.getInstance().desconectarSocket();
            throw new BluetoothDisconnectedException(e);
        }

        // Trata excessoes do OBD...
        catch (
                BusInitErrorException1 | BusInitErrorException2 | BusInitErrorException3
                        | BusInitErrorException4 | BusInitException | InternalApiException
                        | MisunderstoodCommandException | StoppedException | UnableToConnectException
                        | UnknownObdErrorException e) {
            // Protocol and adapter errors are reported and wrapped, and the socket is left
            // connected.
            AnalyticsUtils.sendDesenvolvimentoEvent("Erros de bluetooth/OBD", e.getClass().getSimpleName());
            LogExceptionUtils.log(tag, e);
            throw new ObdRuntimeException(e);
        } catch (NoDataException | SpecialNoDataException e) {
            try {
                get().obdExecuteReturnObdCommand(new GetAvailableObdCommand());
            } catch (Exception e1) {
                AnalyticsUtils.sendDesenvolvimentoEvent("Erros de bluetooth/OBD", e.getClass().getSimpleName());
                LogExceptionUtils.log(tag, e);
                LogExceptionUtils.log(tag, e1);
                throw new CarTurnedOffException(e);
            }
        } catch (CanErrorException | CanError2Exception e) {
            // Trace: the first CAN error resets the adapter errors, sets the flag and recurses. A
            // second CAN error in the recursion finds the flag set and is rethrown into the catch
            // below, which wraps it as ObdRuntimeException. That exception then leaves the
            // recursion and is caught and wrapped again here, around the first CAN error.
            try {
                if (retryingCanError) {
                    throw e;
                }
                get().obdExecuteReturnObdCommand(new ObdResetErrorsCommand());
                retryingCanError = true;
                return obdExecute(object);
            } catch (Exception e1) {
                AnalyticsUtils.sendDesenvolvimentoEvent("Erros de bluetooth/OBD", e.getClass().getSimpleName());
                LogExceptionUtils.log(tag, e);
                LogExceptionUtils.log(tag, e1);
                throw new ObdRuntimeException(e);
            } finally {
                // Cleared on every exit path, including success, so the next separate call gets
                // its own single retry.
                retryingCanError = false;
            }
        } catch (BluetoothDisconnectedException | ObdRuntimeException e) {
            // Rethrown as is so the generic catch below does not swallow the app's own exceptions,
            // including those from the precondition checks.
            throw e;
        } catch (Exception e) {
            // Anything else, such as a ClassCastException from a String that names a class which
            // is not a command, is only logged, and the method returns null.
            LogExceptionUtils.log(tag, e);
        }

        // Nos demais casos retorna null.
        return null;
    }

    /**
     * The lock covers only the exchange on the socket streams; the formatted result is read from
     * the command afterwards.
     */
    private Object obdExecute(ObdCommand obdCommand) throws InterruptedException, IOException {
        synchronized (this) {
            final BluetoothSocket bluetoothSocket = AppDelegate.getInstance().getBluetoothSocket();
            obdCommand.run(bluetoothSocket.getInputStream(), bluetoothSocket.getOutputStream());
        }
        return obdCommand.getFormattedResult();
    }

    /**
     * Works like the single-command runner, but the exchange is driven by the multi-command's
     * sendCommands.
     */
    private Object obdExecute(ObdMultiCommand obdMultiCommand) throws InterruptedException, IOException {
        synchronized (this) {
            final BluetoothSocket bluetoothSocket = AppDelegate.getInstance().getBluetoothSocket();
            obdMultiCommand.sendCommands(bluetoothSocket.getInputStream(), bluetoothSocket.getOutputStream());
        }
        return obdMultiCommand.getFormattedResult();
    }

    /**
     * Skips the connection and list checks and the exception mapping, and returns the command
     * itself so callers can read its result. The retry and the availability probe above use it.
     * The inner lock on the same monitor is reentrant.
     */
    public ObdCommand obdExecuteReturnObdCommand(ObdCommand obdCommand) throws InterruptedException, IOException {
        synchronized (this) {
            synchronized (this) {
                final BluetoothSocket bluetoothSocket = AppDelegate.getInstance().getBluetoothSocket();
                obdCommand.run(bluetoothSocket.getInputStream(), bluetoothSocket.getOutputStream());
            }
        }
        return obdCommand;
    }

    /**
     * Returns true only if the clear-trouble-codes command runs without throwing. Any failure is
     * logged, sent to analytics and reported as false instead of being thrown.
     */
    public boolean clearDtcs() {
        synchronized (this) {
            try {
                final BluetoothSocket bluetoothSocket = AppDelegate.getInstance().getBluetoothSocket();
                synchronized (this) {
                    new ObdClearCodesTroubleCodesCommand().run(bluetoothSocket.getInputStream(), bluetoothSocket.getOutputStream());
                }
            } catch (Exception e) {
                AnalyticsUtils.sendDesenvolvimentoEvent("Erros de bluetooth/OBD", e.getClass().getSimpleName());
                LogExceptionUtils.log(tag, e);
                return false;
            }
        }
        return true;
    }
}
