package com.norvizo.module.house_see.event;

/**
 * EventBus event: the customer chosen for a viewing (id is the filing schedule id).
 */
public class HouseSeeEvent {

    private String id;
    private String name;
    private String phone;
    private boolean sex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * True for a man.
     */
    public boolean isSex() {
        return sex;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }
}
