/*
 * Base for AT commands that check the adapter's raw reply against a fixed list of error types
 * before any result is used. checkForErrors creates each error type by reflection, gives it this
 * command's text and asks whether rawData matches it. The first match is thrown. Subclasses pass
 * their command text, or a command to copy, to ObdCommand.
 */
package en.going2mobile.obd.commands;

import en.going2mobile.obd.exceptions.BusInitException;
import en.going2mobile.obd.exceptions.CanErrorException;
import en.going2mobile.obd.exceptions.CommandNotRecognizedException;
import en.going2mobile.obd.exceptions.NoDataException;
import en.going2mobile.obd.exceptions.ObdResponseException;
import en.going2mobile.obd.exceptions.SpecialNoDataException;
import en.going2mobile.obd.exceptions.StoppedException;
import en.going2mobile.obd.exceptions.UnableToConnectException;
import en.going2mobile.obd.exceptions.UnknownObdErrorException;

public abstract class AtObdCommand extends ObdCommand { 
	public AtObdCommand( String command ) {
        super(command);
    }

    /**
    * Error responses checked against the raw data, in this order.
    */
    private Class[] ERROR_CLASSES = {
        UnableToConnectException.class, 
        BusInitException.class,
        CommandNotRecognizedException.class,
        NoDataException.class,
        SpecialNoDataException.class,
        StoppedException.class,
        CanErrorException.class,
        UnknownObdErrorException.class
    };

    /**
     * Copy constructor.
     *
     * @param other the command to copy.
     */
    public AtObdCommand(ObdCommand other) {
        super(other);
    }

 	/**
     * Check if this command raise any error
     */
    @Override
    protected void checkForErrors() {
        // Order matters: the first class that matches is thrown, and UnknownObdErrorException is
        // tested last.
        for (Class<?> errorClass : ERROR_CLASSES) {
            ObdResponseException messageError;
            try {
                // newInstance needs an accessible no-argument constructor. A new instance is made
                // on every check, so no error object is shared between commands.
                messageError = (ObdResponseException) errorClass.newInstance();
                messageError.setCommand(this.cmd);
            } catch (InstantiationException e) {
                // Reflection failures become unchecked exceptions, since checkForErrors declares
                // none.
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (messageError.isError(rawData)) {
                // Throwing without a throws clause compiles only because ObdResponseException is
                // unchecked.
                throw messageError;
            }
        }
    }
}
