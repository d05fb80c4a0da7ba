package entity;

/**
 * One downloadable file of a touch-query program (greenDAO entity, table RES_DATA). Rows are
 * equal when their file URLs are.
 */
public class ResData {
    private Long id;
    private String fileUrl;
    private String filePath;
    /** 1 image, 2 video, 3 mp3. */
    private int fileType;
    private String programName;
    /** 1 once the file is downloaded. */
    private int status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /** The last path segment of the file URL. */
    public String getFileName() {
        return fileUrl == null ? null : fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResData && fileUrl != null && fileUrl.equals(((ResData) o).fileUrl);
    }

    @Override
    public int hashCode() {
        return fileUrl == null ? 0 : fileUrl.hashCode();
    }
}
