package com.elvivan.fileoperation.bean;

import java.io.Serializable;

/** The server's table recognition of an image: the spreadsheet (.xlsx) as base64 text. */
public class OperationToExcelBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
