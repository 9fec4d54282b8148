/*
 * Plain data holder for one saved remote, which RemoteDb fills field by field; id stays 0 until
 * RemoteDb.insert sets it from the new row.
 */
package com.dradanex.asdvcfvh.entity;

/**
 * A saved remote: its title, its type and the brand it belongs to. id is its row in RemoteDb.
 */
public class Remote {

    private long id;
    private String title;
    private int type;
    private String brandId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
