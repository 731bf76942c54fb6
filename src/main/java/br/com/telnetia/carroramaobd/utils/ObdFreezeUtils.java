/*
 * Works out which Mode 02 PIDs the connected vehicle reports as supported, and caches the matching
 * Comando records in the static OCMLIST. Loading runs a chain of up to three availability queries
 * through ObdHelper. Each answer gives four bitmask bytes; every set bit becomes a command code
 * such as "02 0C", which is looked up through the app's comandosDao and appended to one shared
 * list when a record exists. A range method passes that same list to the next range only when its
 * response reports more PIDs. isCommandExists and returnAvailableCommands load only when OCMLIST
 * is still null, and afterwards they read the cached list.
 */
package br.com.telnetia.carroramaobd.utils;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.helper.ObdHelper;
import br.com.telnetia.carroramaobd.model.Comando;

import en.going2mobile.obd.commands.mtwo.TGetAvailableObdCommand;
import en.going2mobile.obd.commands.mtwo.TGetAvailableObdCommand20;
import en.going2mobile.obd.commands.mtwo.TGetAvailableObdCommand40;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Comandos suportados: Mode 2: 02
 *
 * Os PIDs suportados são lidos de 02 00 [01 - 20], 02 20 [21 - 40] e 02 40 [41 - 60].
 */
public class ObdFreezeUtils {

    /**
     * Log tag used by the info message before each query and by the exception logging in
     * loadAvailableCommands.
     */
    private static final String tag = ObdFreezeUtils.class.getCanonicalName();
    /**
     * Cache of supported commands, where null means no load has run yet. After any load attempt,
     * even a failed one, it holds a list (possibly empty), so the null checks below stop
     * triggering reloads. Only a direct call to loadAvailableCommands, or code assigning this
     * public field, refreshes it.
     */
    public static List<Comando> OCMLIST;

    /**
     * Answers whether a cached supported command has exactly the given class name. A load is
     * triggered only when the Bluetooth socket reports connected and nothing is cached yet. With
     * no connection and no cache, it returns false without querying the vehicle. The search is a
     * linear scan comparing each entry's class name to the argument with equals, so matching is
     * exact and case sensitive.
     */
    public static boolean isCommandExists(String class_name) {

        // Both conditions are needed: when the cache already exists, the vehicle is not queried
        // again, even if the connection has changed since.
        if (AppDelegate.getInstance().isBluetoothSocketConnected() && OCMLIST == null) {
            loadAvailableCommands();
        }
        // After any load, OCMLIST is non-null, because loadAvailableCommands assigns it on both
        // success and failure. This check therefore matters only when the load was skipped for
        // lack of a connection.
        if (OCMLIST != null) {
            for (Comando obdCommand : OCMLIST) {
                // Null slots in the list are skipped, so they neither match nor stop the scan.
                if (obdCommand != null)
                    if (obdCommand.getClass_name().equals(class_name))
                        return true;
            }
        }
        // Reached when there is no connection and no cache, when the list is empty, or when no
        // entry has the requested class name.
        return false;
    }

    /**
     * Comandos que são suportados pelo carro
     */
    public static List<Comando> returnAvailableCommands() {
        // Unlike isCommandExists, this path loads without checking the Bluetooth connection. Any
        // failure of the query while disconnected is absorbed by loadAvailableCommands, which then
        // caches whatever was collected before the failure.
        if (OCMLIST == null) {
            loadAvailableCommands();
        }

        // Returns the cached list object itself, so changes a caller makes to it show up in later
        // isCommandExists lookups and later calls here.
        return OCMLIST;
    }

    /**
     * Carrega comandos disponivel
     */
    public static void loadAvailableCommands() {
        // One list is created here and passed down the whole chain, and every range method appends
        // to this same object. That is why the catch block below can still publish the commands
        // found before an error.
        List<Comando> available_commands = new ArrayList<>();
        try {
            // Starts with the 01-20 range. That range continues into 21-40, and then 41-60, by
            // itself. The value returned is the same list object created above.
            OCMLIST = returnAvailableCommandsFrom01To20(available_commands);
        } catch (Exception e) {
            // Any exception lands here, whether from the OBD exchange, a cast or a database
            // lookup. OCMLIST then gets the commands collected so far, so a failure in the second
            // or third query keeps the earlier ranges' results. Either way the cache ends up
            // non-null, which blocks the lazy reloads.
            OCMLIST = available_commands;
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * PID 00 de 01 a 20
     */
    private static List<Comando> returnAvailableCommandsFrom01To20(
            List<Comando> available_commands) throws IOException, InterruptedException {
        // Sends the first availability request and decodes its four response bytes. Within each
        // byte, the highest bit (128) stands for the lowest PID of its group of eight. So bit
        // values 128, 64 ... 1 of the first byte map to 02 01 through 02 08, the second byte to 02
        // 09 through 02 10, the third to 02 11 through 02 18, and the fourth to 02 19 through 02
        // 1F.
        LogUtils.i(tag, "Executando TGetAvailableObdCommand...");
        // Each load creates a fresh command object for the helper to execute. The result is cast
        // back to that type to read its bytes, and a failing cast is caught by
        // loadAvailableCommands like any other exception.
        TGetAvailableObdCommand obdCommand
                = (TGetAvailableObdCommand) ObdHelper.get().obdExecuteReturnObdCommand(new TGetAvailableObdCommand());

        // Example: a first byte of 0x98 (152 = 128 + 16 + 8) passes only the 128, 16 and 8 tests
        // below. So 02 01, 02 04 and 02 05 are looked up and, where records exist, appended in
        // that order.
        int firstByte = obdCommand.getFirstByte();
        if ((firstByte & 128) != 0) {
            // at bit 01
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 01");
            // A set bit with no matching record in the local command table is skipped silently.
            // The cached list therefore holds only commands that the vehicle reports and the
            // database also knows.
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 64) != 0) {
            // at bit 02
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 02");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 32) != 0) {
            // at bit 03
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 03");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 16) != 0) {
            // at bit 04
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 04");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 8) != 0) {
            // at bit 05
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 05");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 4) != 0) {
            // at bit 06
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 06");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 2) != 0) {
            // at bit 07
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 07");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 1) != 0) {
            // at bit 08
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 08");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // The comment labels count bits from 1 in decimal, while the lookup codes are hexadecimal.
        // So bit 10 becomes 02 0A and bit 16 becomes 02 10.
        int secondByte = obdCommand.getSecondByte();
        if ((secondByte & 128) != 0) {
            // at bit 09
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 09");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 64) != 0) {
            // at bit 10
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 0A");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 32) != 0) {
            // at bit 11
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 0B");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 16) != 0) {
            // at bit 12
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 0C");
            if (command != null) {
                available_commands.add(command);
            }
        }
        // Bit value 8 is 02 0D. This same secondByte value is tested again inside the 02 10 block
        // to decide on the A2-A4 codes.
        if ((secondByte & 8) != 0) {
            // at bit 13
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 0D");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 4) != 0) {
            // at bit 14
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 0E");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 2) != 0) {
            // at bit 15
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 0F");
            if (command != null) {
                available_commands.add(command);
            }
        }
        // Bit value 1 of the second byte is 02 10, and the 02 A2, 02 A3 and 02 A4 lookups are
        // nested inside this test. They therefore need both this bit and bit value 8 (02 0D).
        // Example: a second byte of 0x09 (8 + 1) adds 02 0D, 02 10, then A2 to A4, while 0x08
        // alone adds only 02 0D.
        if ((secondByte & 1) != 0) {
            // at bit 16
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 10");
            if (command != null) {
                available_commands.add(command);
            }
            // 02 A2 - 02 A4 somente quando 02 0D também é suportado
            if ((secondByte & 8) != 0) {

                // These three follow 02 10 in the list, ahead of 02 11 and later codes, so the
                // list is not strictly ordered by code. A missing database record for 02 10 does
                // not stop these three lookups, because they depend only on the bits.
                Comando commandA2 = AppDelegate.getInstance().comandosDao.selectByCommand("02 A2");
                if (commandA2 != null) {
                    available_commands.add(commandA2);
                }

                Comando commandA3 = AppDelegate.getInstance().comandosDao.selectByCommand("02 A3");
                if (commandA3 != null) {
                    available_commands.add(commandA3);
                }

                Comando commandA4 = AppDelegate.getInstance().comandosDao.selectByCommand("02 A4");
                if (commandA4 != null) {
                    available_commands.add(commandA4);
                }

            }
        }

        // The third byte covers 02 11 through 02 18, again with bit value 128 for the lowest code.
        int thirdByte = obdCommand.getThirdByte();
        if ((thirdByte & 128) != 0) {
            // at bit 17
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 11");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 64) != 0) {
            // at bit 18
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 12");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 32) != 0) {
            // at bit 19
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 13");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 16) != 0) {
            // at bit 20
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 14");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 8) != 0) {
            // at bit 21
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 15");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 4) != 0) {
            // at bit 22
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 16");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 2) != 0) {
            // at bit 23
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 17");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 1) != 0) {
            // at bit 24
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 18");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // The fourth byte covers 02 19 through 02 1F using bit values 128 down to 2. Bit value 1
        // of this byte is not turned into a command here, and the choice to query the next range
        // comes from hasNextPIDS below.
        int fourthByte = obdCommand.getFourthByte();
        if ((fourthByte & 128) != 0) {
            // at bit 25
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 19");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 64) != 0) {
            // at bit 26
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 1A");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 32) != 0) {
            // at bit 27
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 1B");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 16) != 0) {
            // at bit 28
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 1C");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 8) != 0) {
            // at bit 29
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 1D");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 4) != 0) {
            // at bit 30
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 1E");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 2) != 0) {
            // at bit 31
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 1F");
            if (command != null) {
                available_commands.add(command);
            }
        }
        // should we continue?
        if (obdCommand.hasNextPIDS()) {
            // Passes the same list on, so the final result is the union of all ranges queried.
            // When hasNextPIDS is false, the chain stops here and no further request is sent to
            // the vehicle.
            return returnAvailableCommandsFrom21To40(available_commands);
        } else
            return available_commands;
    }

    /**
     * PID 20 de 21 a 40
     */
    private static List<Comando> returnAvailableCommandsFrom21To40(
            List<Comando> available_commands) throws IOException, InterruptedException {
        // Runs only when the 01-20 response reported more PIDs. Decoding matches the first range
        // shifted by 0x20: the first byte's 128 bit is 02 21, and the fourth byte's 2 bit is 02
        // 3F.
        LogUtils.i(tag, "Executando TGetAvailableObdCommand20...");
        TGetAvailableObdCommand20 obdCommand
                = (TGetAvailableObdCommand20) ObdHelper.get().obdExecuteReturnObdCommand(new TGetAvailableObdCommand20());

        // Example: a first byte of 0x41 (65 = 64 + 1) passes only the 64 and 1 tests, so 02 22 and
        // then 02 28 are looked up.
        int firstByte = obdCommand.getFirstByte();
        if ((firstByte & 128) != 0) {
            // at bit 33
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 21");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 64) != 0) {
            // at bit 34
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 22");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 32) != 0) {
            // at bit 35
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 23");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 16) != 0) {
            // at bit 36
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 24");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 8) != 0) {
            // at bit 37
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 25");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 4) != 0) {
            // at bit 38
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 26");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 2) != 0) {
            // at bit 39
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 27");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 1) != 0) {
            // at bit 40
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 28");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // The second byte covers 02 29 through 02 30. Its bit value 1 is 02 30, because
        // hexadecimal 0x30 is decimal bit 48.
        int secondByte = obdCommand.getSecondByte();
        if ((secondByte & 128) != 0) {
            // at bit 41
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 29");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 64) != 0) {
            // at bit 42
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 2A");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 32) != 0) {
            // at bit 43
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 2B");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 16) != 0) {
            // at bit 44
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 2C");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 8) != 0) {
            // at bit 45
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 2D");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 4) != 0) {
            // at bit 46
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 2E");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 2) != 0) {
            // at bit 47
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 2F");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 1) != 0) {
            // at bit 48
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 30");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // The third byte covers 02 31 through 02 38, in the same highest-bit-first order.
        int thirdByte = obdCommand.getThirdByte();
        if ((thirdByte & 128) != 0) {
            // at bit 49
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 31");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 64) != 0) {
            // at bit 50
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 32");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 32) != 0) {
            // at bit 51
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 33");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 16) != 0) {
            // at bit 52
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 34");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 8) != 0) {
            // at bit 53
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 35");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 4) != 0) {
            // at bit 54
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 36");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 2) != 0) {
            // at bit 55
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 37");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 1) != 0) {
            // at bit 56
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 38");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // The fourth byte covers 02 39 through 02 3F. As in the first range, bit value 1 is left
        // to hasNextPIDS rather than looked up.
        int fourthByte = obdCommand.getFourthByte();
        if ((fourthByte & 128) != 0) {
            // at bit 57
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 39");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 64) != 0) {
            // at bit 58
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 3A");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 32) != 0) {
            // at bit 59
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 3B");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 16) != 0) {
            // at bit 60
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 3C");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 8) != 0) {
            // at bit 61
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 3D");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 4) != 0) {
            // at bit 62
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 3E");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 2) != 0) {
            // at bit 63
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 3F");
            if (command != null) {
                available_commands.add(command);
            }
        }
        // should we continue?
        if (obdCommand.hasNextPIDS()) {
            // Hands the accumulated list to the last range. If that query throws, the commands
            // from 01-3F already sit in the shared list and are kept by loadAvailableCommands.
            return returnAvailableCommandsFrom41To60(available_commands);
        } else
            return available_commands;
    }

    /**
     * PID 40 de 41 a 60
     */
    private static List<Comando> returnAvailableCommandsFrom41To60(
            List<Comando> available_commands) throws IOException, InterruptedException {
        // Last range of the chain, reached only after two responses reported more PIDs. Decoding
        // is shifted by 0x40, so the first byte's 128 bit is 02 41 and the fourth byte's 2 bit is
        // 02 5F.
        LogUtils.i(tag, "Executando TGetAvailableObdCommand40...");
        TGetAvailableObdCommand40 obdCommand
                = (TGetAvailableObdCommand40) ObdHelper.get().obdExecuteReturnObdCommand(new TGetAvailableObdCommand40());

        // Example: a first byte of 0x0C (12 = 8 + 4) adds 02 45 and 02 46, if the database has
        // records for them.
        int firstByte = obdCommand.getFirstByte();
        if ((firstByte & 128) != 0) {
            // at bit 65
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 41");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 64) != 0) {
            // at bit 66
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 42");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 32) != 0) {
            // at bit 67
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 43");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 16) != 0) {
            // at bit 68
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 44");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 8) != 0) {
            // at bit 69
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 45");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 4) != 0) {
            // at bit 70
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 46");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 2) != 0) {
            // at bit 71
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 47");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((firstByte & 1) != 0) {
            // at bit 72
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 48");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // The second byte covers 02 49 through 02 50. It is kept in a variable that the
        // fourth-byte block reads again for the 02 A1 condition.
        int secondByte = obdCommand.getSecondByte();
        if ((secondByte & 128) != 0) {
            // at bit 73
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 49");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 64) != 0) {
            // at bit 74
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 4A");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 32) != 0) {
            // at bit 75
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 4B");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 16) != 0) {
            // at bit 76
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 4C");
            if (command != null) {
                available_commands.add(command);
            }
        }
        // Bit value 8 here is 02 4D, one of the two bits that together decide whether 02 A1 is
        // added further down.
        if ((secondByte & 8) != 0) {
            // at bit 77
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 4D");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 4) != 0) {
            // at bit 78
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 4E");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 2) != 0) {
            // at bit 79
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 4F");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((secondByte & 1) != 0) {
            // at bit 80
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 50");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // The third byte covers 02 51 through 02 58.
        int thirdByte = obdCommand.getThirdByte();
        if ((thirdByte & 128) != 0) {
            // at bit 81
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 51");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 64) != 0) {
            // at bit 82
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 52");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 32) != 0) {
            // at bit 83
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 53");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 16) != 0) {
            // at bit 84
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 54");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 8) != 0) {
            // at bit 85
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 55");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 4) != 0) {
            // at bit 86
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 56");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 2) != 0) {
            // at bit 87
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 57");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((thirdByte & 1) != 0) {
            // at bit 88
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 58");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // The fourth byte covers 02 59 through 02 5F, and its bit value 1 is not looked up.
        int fourthByte = obdCommand.getFourthByte();
        if ((fourthByte & 128) != 0) {
            // at bit 89
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 59");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 64) != 0) {
            // at bit 90
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 5A");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 32) != 0) {
            // at bit 91
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 5B");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 16) != 0) {
            // at bit 92
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 5C");
            if (command != null) {
                available_commands.add(command);
            }
        }
        if ((fourthByte & 8) != 0) {
            // at bit 93
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 5D");
            if (command != null) {
                available_commands.add(command);
            }
        }
        // Bit value 4 is 02 5E. 02 A1 is nested inside it and also needs bit value 8 of the second
        // byte (02 4D), so it is appended right after 02 5E only when both are reported. Example:
        // a second byte of 0x08 with a fourth byte of 0x04 yields 02 4D, then 02 5E and 02 A1; a
        // fourth byte of 0x00 skips 02 A1 even when 02 4D is set.
        if ((fourthByte & 4) != 0) {
            // at bit 94
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 5E");
            if (command != null) {
                available_commands.add(command);
            }

            // 02 A1 somente quando 02 4D também é suportado
            if ((secondByte & 8) != 0) {
                // The bit tests alone decide this lookup, so a missing record for 02 5E does not
                // prevent 02 A1 from being added.
                Comando command2 = AppDelegate.getInstance().comandosDao.selectByCommand("02 A1");
                if (command2 != null) {
                    available_commands.add(command2);
                }
            }
        }
        if ((fourthByte & 2) != 0) {
            // at bit 95
            Comando command = AppDelegate.getInstance().comandosDao.selectByCommand("02 5F");
            if (command != null) {
                available_commands.add(command);
            }
        }

        // No hasNextPIDS check happens here, so the chain always ends after this range. Apart from
        // the fixed A1 to A4 lookups, no code above 02 5F is ever added by this class.
        return available_commands;
    }
}
