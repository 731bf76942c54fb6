/*
 * Value object for a list row: a title, a subtitle, an int identifier and a view type an adapter
 * can switch on.
 */
package br.com.telnetia.carroramaobd.model;

import br.com.telnetia.carroramaobd.constant.Constant;

/**
 * Immutable list entry; the three-argument constructor uses the ITEM view type.
 */
public class Sobre {

    /**
     * All four fields are final and there are no setters, so a row cannot change after
     * construction.
     */
    private final String titulo;
    private final String subTitulo;
    private final int identifier;
    private final int viewType;

    public Sobre(String titulo, String subTitulo, int identifier) {
        this.titulo = titulo;
        this.subTitulo = subTitulo;
        this.identifier = identifier;
        this.viewType = Constant.ViewType.ITEM;
    }

    /**
     * Passes viewType through unchecked, so any int is accepted, not only Constant.ViewType
     * values.
     */
    public Sobre(String titulo, String subTitulo, int identifier, int viewType) {
        this.titulo = titulo;
        this.subTitulo = subTitulo;
        this.identifier = identifier;
        this.viewType = viewType;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubTitulo() {
        return subTitulo;
    }

    public int getIdentifier() {
        return identifier;
    }

    public int getViewType() {
        return viewType;
    }
}
