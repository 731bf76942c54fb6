/*
 * Groups shared constants into nested classes by use: Bundle and preference keys, date patterns
 * and an input mask, a locale, and int codes for animations, configuration steps, list view types,
 * menu and screen items. Nothing here has behavior; code passes or compares these values, so each
 * int group keeps its values distinct within the group.
 */
package br.com.telnetia.carroramaobd.constant;

import java.util.Locale;

public class Constant {

    //region #Bundle
    public class Bundle {
        /**
         * Keys for values passed between screens in Bundle extras; sender and receiver must use
         * the same text, as the string is the only link between them.
         */
        public static final String TIPO = "TIPO";
        public static final String LISTA = "LISTA";
        public static final String OBJETO = "OBJETO";
        public static final String TITULO = "TITULO";
        public static final String MODELO = "MODELO";
        public static final String MARCA = "MARCA";
        public static final String EMAIL = "EMAIL";
        public static final String LAYOUT = "LAYOUT";
        public static final String PLACA = "PLACA";
        public static final String RES_IMAGE = "RES_IMAGE";
        public static final String KMH = "KMH";
        public static final String RPM = "RPM";
        public static final String PROTOCOLO_ECU = "PROTOCOLO_ECU";
        public static final String HODOMETRO = "HODOMETRO";
        public static final String ANO_MODELO = "ANO_MODELO";
        public static final String ANO_FABRICACAO = "ANO_FABRICACAO";
        public static final String MAC_ADDRESS = "MAC_ADDRESS";
        public static final String TIPO_COMBUSTIVEL = "TIPO_COMBUSTIVEL";
        public static final String CONFIGURACAO_INICIAL = "CONFIGURACAO_INICIAL";
        public static final String PADRAO_OBD = "PADRAO_OBD";
        public static final String SUBTITULO = "SUBTITULO";
        public static final String SHOW_EMAIL = "SHOW_EMAIL";
        public static final String HAS_BLUETOOTH_SOCKET = "HAS_BLUETOOTH_SOCKET";
        public static final String URL = "URL";
        public static final String FRAMES_LAYOUTS = "FRAMES_LAYOUTS";
        public static final String TITLE_URL = "TITLE_URL";
        public static final String SENSOR_O2_1 = "SENSOR_O2_1";
        public static final String SENSOR_O2_2 = "SENSOR_O2_2";
        public static final String POSICAO = "POSICAO";
        public static final String HISTORICO_PROBLEMA = "HISTORICO_PROBLEMA";
        public static final String LAYOUT_ID = "LAYOUT_ID";
        /**
         * The key text is CHASSI_VIN, not VIN, so code that reads this extra by literal string
         * must use that text.
         */
        public static final String VIN = "CHASSI_VIN";
        public static final String ATIVACAO = "ATIVACAO";
        public static final String DASHBOARD = "DASHBOARD";
        public static final String DASHBOARD_ALERT = "DASHBOARD_ALERT";
    }
    //endregion

    //region #Prefs
    public class Prefs {
        /**
         * Preference key for the stored authorization value; changing the text leaves values saved
         * under the old key unread.
         */
        public static final String AUTH = "authorization";
    }
    //endregion

    //region #Login
    public class Login {
        public static final String username = "admin";
        public static final String passoword = "password";
    }
    //endregion

    //region #Service
    public class Service {
        private static final String URL_DEV = "http://192.168.1.35:8080/";
        public static final String URL = "http://192.168.1.35:8080/";
    }
    //endregion

    //region #Mask
    public class Mask {
        /**
         * Each # is one typed digit and the slashes are fixed, giving ten characters in
         * day/month/year order, the same order as Format.DATA_BR.
         */
        public static final String DATA = "##/##/####";
    }
    //endregion

    //region #Input
    public class Input {
        public static final int TEXTO = 1;
    }
    //endregion

    //region #Localizacao
    public static class Localizacao {
        /**
         * Static nested class because a Locale object is not a compile-time constant, and inner
         * classes in older Java may hold only such static fields.
         */
        public static final Locale PTBR = new Locale("pt", "BR");
    }
    //endregion

    //region #Animation
    public class Animation {
        /**
         * The three kinds use the consecutive values 0 to 2.
         */
        public static final int FADE = 0;
        public static final int ENTRADA = 1;
        public static final int SAIDA = 2;
    }
    //endregion

    //region #ConfigStatus
    public static class ConfigStatus {
        /**
         * Step numbers run from 1 to 7 with no gaps, in declaration order.
         */
        public static final int STEP_CONFIGURATION = 1;
        public static final int STEP_CONNECT_WITH_SAVE_CONFIGURATION = 2;
        public static final int STEP_AUTO_CONNECT_TO_ECU = 3;
        public static final int STEP_MANUAL_CONNECT_TO_ECU = 4;
        public static final int STEP_DETAILS_CONNECT_TO_ECU = 5;
        public static final int STEP_VERIFY_DATA_SOURCE = 6;
        public static final int STEP_GET_DATA = 7;
    }
    //endregion

    //region #Fragments
    public class Fragments {
        public static final String DETALHE = "DETALHE";
        public static final String LISTA = "LISTA";
    }
    //endregion

    //region #Veiculo
    public class Veiculo {
        /**
         * MARCA and MODELO have the same text as the Bundle keys of the same names.
         */
        public static final String CIDADE = "CIDADE";
        public static final String ESTADO = "ESTADO";
        public static final String MARCA = "MARCA";
        public static final String MODELO = "MODELO";
    }
    //endregion

    //region #Format
    public class Format {
        /**
         * In Java date-pattern letters, MM is the month, mm the minutes and HH the 24-hour clock;
         * DATA_BR puts the day first, the _US patterns put the year first.
         */
        public static final String DATA_BR = "dd/MM/yyyy";
        public static final String DATA_US = "yyyy-MM-dd";
        public static final String DATA_HORA_US = "yyyy-MM-dd HH:mm:ss";
        public static final String DATA_HORA_US_2 = "yyyy-MM-dd HH:mm";
        public static final String ANO = "yyyy";
        /**
         * MMM gives the abbreviated month name, whose text depends on the locale used to format
         * it, such as Localizacao.PTBR.
         */
        public static final String DATA_CUSTOM = "dd/MMM";
        public static final String HORA_MINUTO_BR = "HH:mm";
    }
    //endregion

    //region #ViewType
    public class ViewType {
        /**
         * The codes are distinct and skip 2.
         */
        public static final int ITEM = 1;
        public static final int FOOTER = 3;
        public static final int DIVIDER = 4;
    }
    //endregion

    //region #Sobre
    public class Sobre {
        /**
         * The codes skip 6, so VERSAO follows SOBRE_GOING with 7.
         */
        public static final int FALE_CONOSCO = 1;
        public static final int RECOMENDAR = 2;
        public static final int AVALIAR = 3;
        public static final int MAIS_APP = 4;
        public static final int SOBRE_GOING = 5;
        public static final int VERSAO = 7;
        public static final int SOBRE_MULTILASER = 8;
    }
    //endregion

    //region #MeuVeiculo
    public class MeuVeiculo {
        /**
         * Field codes run from 1 to 22 without gaps, one per vehicle attribute.
         */
        public static final int HODOMETRO = 1;
        public static final int APELIDO = 2;
        public static final int PLACA = 3;
        public static final int CHASSI_VIN = 4;
        public static final int POTENCIA_MOTOR = 5;
        public static final int PROTOCOLO = 6;
        public static final int PADRAO = 7;
        public static final int TIPO_COMBUSTIVEL = 8;
        public static final int MARCA_MODELO = 9;
        public static final int PROPRIETARIO = 10;
        public static final int CIDADE = 11;
        public static final int ANO_MODELO = 12;
        public static final int ANO_FABRICACAO = 13;
        public static final int DATA_COMPRA = 14;
        public static final int PORTAS = 15;
        public static final int COR = 16;
        public static final int PASSAGEIROS = 17;
        public static final int VALOR_ESTIMADO = 18;
        public static final int RENAVAM = 19;
        public static final int COMBUSTIVEL = 20;
        public static final int SENSOR_O2_1 = 21;
        public static final int SENSOR_O2_2 = 22;
    }
    //endregion

    //region #Dashboard
    public class Dashboard {
        /**
         * Each value equals the count its name spells out, from 0 to 4.
         */
        public static final int ZERO = 0;
        public static final int UNICO = 1;
        public static final int DUPLO = 2;
        public static final int TRIPLO = 3;
        public static final int QUADRUPLO = 4;
    }
    //endregion

    //region #Menu
    public class Menu {
        /**
         * HISTORICO_DIAGNOSTICO is 6 though declared between 3 and 4, so the values do not follow
         * declaration order; they cover 1 to 7 with none repeated.
         */
        public static final int MEU_VEICULO = 1;
        public static final int HODOMETRO = 2;
        public static final int DIAGNOSTICO = 3;
        public static final int HISTORICO_DIAGNOSTICO = 6;
        public static final int MAIS_DADOS = 4;
        public static final int SOBRE_APP = 5;
        public static final int ETANOL_TRACKER = 7;
    }
    //endregion
}
