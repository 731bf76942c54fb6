/*
 * Groups TroubleCode children under a type id and name, as a parent with a child list.
 */
package br.com.telnetia.carroramaobd.model;

import java.util.ArrayList;
import java.util.List;

public class TipoTroubleCode {
    public int id_tipo_trouble_code = 0;
    public String nm_tipo_trouble_code = "";
    public boolean isAtualizando;
    public final List<TroubleCode> listChild = new ArrayList<>();

    public List<TroubleCode> getChild() {
        return listChild;
    }

    /**
     * Appends one code on each call; it never replaces the list, and duplicates are kept.
     */
    public void setChild(TroubleCode troubleCode) {
        this.listChild.add(troubleCode);
    }
}
