package br.com.telnetia.carroramaobd.model;

import br.com.telnetia.carroramaobd.constant.Constant;

/**
 * A drawer menu row: an item with name, icon and identifier, or a row of another view type (a divider).
 */
public class MenuDto {

    private String nome;
    private int imagem;
    private int identifier;
    private int viewType;

    public MenuDto(String nome, int imagem, int identifier) {
        this.nome = nome;
        this.imagem = imagem;
        this.identifier = identifier;
        // A row built with a name and an icon is always an item row.
        this.viewType = Constant.ViewType.ITEM;
    }

    /**
     * Rows built here, such as dividers, have a null name and a zero image and identifier.
     */
    public MenuDto(int viewType) {
        this.viewType = viewType;
    }

    public String getNome() {
        return nome;
    }

    public int getImagem() {
        return imagem;
    }

    public int getIdentifier() {
        return identifier;
    }

    public int getViewType() {
        return viewType;
    }
}
