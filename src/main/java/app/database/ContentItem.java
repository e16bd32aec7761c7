/*
 * Holds one row of the content_item table: nine fields are fixed by the constructor and the rest
 * are set afterwards through setters, which is how ContentDatabase builds an item when it reads a
 * row. ContentDatabase.saveEnv writes each field to the column of the same name. The boxed Long
 * and Integer fields can be null, and null stays null through a save and a read. The primitive
 * fields always hold a value; for a NULL column that value is the default ContentDatabase
 * substitutes.
 */
package app.database;

/**
 * One offline content record as the content database stores it, keyed by the content id.
 */
public class ContentItem {
    /**
     * Primary key of the table; saving another item with this id replaces the stored row.
     */
    private final String id;
    private final String name;
    private final String description;
    /**
     * -1 when read from a NULL column.
     */
    private final int status;
    private final String mediaType;
    private final String url;
    /**
     * Sort key of ContentDatabase's reads; 0 when the column is NULL.
     */
    private final int position;
    private final String vidKey;
    private final long duration;
    private String host;
    /**
     * May be null; unboxing it into a long throws NullPointerException, so callers that unbox must
     * check it first.
     */
    private Long lastSeek;
    /**
     * -1 when read from a NULL column.
     */
    private int videoCountAvailable;
    private Long videoDurationAvailable;
    private Long videoMaxDuration;
    /**
     * Boxed like lastSeek, so it may be null.
     */
    private Integer videoMaxCount;
    /**
     * 0 when read from a NULL column, as is hasDurationLimit.
     */
    private int hasCountLimit;
    private int hasDurationLimit;
    private Integer securedDownloads;
    /**
     * -1 when read from a NULL column.
     */
    private int downloadStatus;
    /**
     * -1 when read from a NULL column.
     */
    private long downloadedSize;
    private String localPath;
    private String thumbnailPath;
    private String courseId;
    private String batchId;

    /**
     * Sets only the final fields; the others keep Java's defaults (null, 0) until a setter runs.
     */
    public ContentItem(String id, String name, String description, int status, String mediaType,
                       String url, int position, String vidKey, long duration) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.mediaType = mediaType;
        this.url = url;
        this.position = position;
        this.vidKey = vidKey;
        this.duration = duration;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public int getStatus() { return status; }

    public String getMediaType() { return mediaType; }

    public String getUrl() { return url; }

    public int getPosition() { return position; }

    public String getVidKey() { return vidKey; }

    public long getDuration() { return duration; }

    public String getHost() { return host; }

    public void setHost(String host) { this.host = host; }

    public Long getLastSeek() { return lastSeek; }

    public void setLastSeek(Long lastSeek) { this.lastSeek = lastSeek; }

    public int getVideoCountAvailable() { return videoCountAvailable; }

    public void setVideoCountAvailable(int videoCountAvailable) { this.videoCountAvailable = videoCountAvailable; }

    public Long getVideoDurationAvailable() { return videoDurationAvailable; }

    public void setVideoDurationAvailable(Long videoDurationAvailable) { this.videoDurationAvailable = videoDurationAvailable; }

    public Long getVideoMaxDuration() { return videoMaxDuration; }

    public void setVideoMaxDuration(Long videoMaxDuration) { this.videoMaxDuration = videoMaxDuration; }

    public Integer getVideoMaxCount() { return videoMaxCount; }

    public void setVideoMaxCount(Integer videoMaxCount) { this.videoMaxCount = videoMaxCount; }

    public int getHasCountLimit() { return hasCountLimit; }

    public void setHasCountLimit(int hasCountLimit) { this.hasCountLimit = hasCountLimit; }

    public int getHasDurationLimit() { return hasDurationLimit; }

    public void setHasDurationLimit(int hasDurationLimit) { this.hasDurationLimit = hasDurationLimit; }

    public Integer getSecuredDownloads() { return securedDownloads; }

    public void setSecuredDownloads(Integer securedDownloads) { this.securedDownloads = securedDownloads; }

    public int getDownloadStatus() { return downloadStatus; }

    public void setDownloadStatus(int downloadStatus) { this.downloadStatus = downloadStatus; }

    public long getDownloadedSize() { return downloadedSize; }

    public void setDownloadedSize(long downloadedSize) { this.downloadedSize = downloadedSize; }

    public String getLocalPath() { return localPath; }

    public void setLocalPath(String localPath) { this.localPath = localPath; }

    public String getThumbnailPath() { return thumbnailPath; }

    public void setThumbnailPath(String thumbnailPath) { this.thumbnailPath = thumbnailPath; }

    public String getCourseId() { return courseId; }

    public void setCourseId(String courseId) { this.courseId = courseId; }

    public String getBatchId() { return batchId; }

    public void setBatchId(String batchId) { this.batchId = batchId; }
}
