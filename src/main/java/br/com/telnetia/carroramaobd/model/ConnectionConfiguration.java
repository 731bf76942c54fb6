/*
 * Serializable holder for an OBD protocol choice plus three string settings, IsoBaud, IsoInitAddr
 * and EcuAddr, all null until set.
 */
package br.com.telnetia.carroramaobd.model;

import en.going2mobile.obd.enums.ObdProtocols;

import java.io.Serializable;

public class ConnectionConfiguration implements Serializable {

    private ObdProtocols obdProtocols;
    private String IsoBaud;
    private String IsoInitAddr;
    private String EcuAddr;
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * compatible; changing the number makes older streams fail to deserialize.
     */
    private final static long serialVersionUID = 490655050006336015L;

    public ObdProtocols getObdProtocols() {
        return obdProtocols;
    }

    public void setObdProtocols(ObdProtocols obdProtocols) {
        this.obdProtocols = obdProtocols;
    }

    public String getIsoBaud() {
        return IsoBaud;
    }

    public void setIsoBaud(String isoBaud) {
        IsoBaud = isoBaud;
    }

    public String getIsoInitAddr() {
        return IsoInitAddr;
    }

    public void setIsoInitAddr(String isoInitAddr) {
        IsoInitAddr = isoInitAddr;
    }

    public String getEcuAddr() {
        return EcuAddr;
    }

    public void setEcuAddr(String ecuAddr) {
        EcuAddr = ecuAddr;
    }
}
