package com.norvizo.models;

import java.io.Serializable;

/**
 * A file attached to a house form; Serializable because House is.
 */
public class NewFile implements Serializable {

    private String FilePath;
    private String FileName;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }
}
