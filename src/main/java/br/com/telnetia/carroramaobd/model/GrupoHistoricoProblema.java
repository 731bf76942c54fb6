/*
 * Groups HistoricoProblema entries under one data_registro string. The list starts empty and is
 * returned directly, so callers that add to it change this group; setHistoricoProblemas replaces
 * it outright.
 */
package br.com.telnetia.carroramaobd.model;

import java.util.ArrayList;
import java.util.List;

public class GrupoHistoricoProblema {
    private String data_registro = "";
    private List<HistoricoProblema> historicoProblemas = new ArrayList<>();

    public String getData_registro() {
        return data_registro;
    }

    public void setData_registro(String data_registro) {
        this.data_registro = data_registro;
    }

    public List<HistoricoProblema> getHistoricoProblemas() {
        return historicoProblemas;
    }

    public void setHistoricoProblemas(List<HistoricoProblema> historicoProblemas) {
        this.historicoProblemas = historicoProblemas;
    }
}
