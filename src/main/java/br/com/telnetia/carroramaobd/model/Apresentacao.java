/*
 * Immutable holder: title, subtitle and an int image value are set once by the constructor and
 * read through getters, with no setters and no checks on null.
 */
package br.com.telnetia.carroramaobd.model;

/**
 * A page of the first-run presentation.
 */
public class Apresentacao {

    private String titulo;
    private String subtitulo;
    private int imagem;

    public Apresentacao(String titulo, String subtitulo, int imagem) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.imagem = imagem;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public int getImagem() {
        return imagem;
    }
}
