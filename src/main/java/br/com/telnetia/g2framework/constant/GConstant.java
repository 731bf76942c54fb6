/*
 * Holds one shared int constant, set to 80, in a nested class.
 */
package br.com.telnetia.g2framework.constant;

public class GConstant {

    public class Imagem {
        public static final int QUALIDADE = 80;
    }

}
