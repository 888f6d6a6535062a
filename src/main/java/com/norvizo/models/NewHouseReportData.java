/*
 * Holds one new-house report as a plain data record. The report has its ids, the house name,
 * several time values kept as text, a status and a remark. It also holds three nested records: a
 * customer, an agent and a PicBean with a name, phone, picture, gender flag and post. Getters
 * return the stored value or reference as is, and setters overwrite it with no checks, parsing or
 * conversion, so callers can fill the object and read it back in any order. The nested classes are
 * static, so they can be created and filled without an outer report instance.
 */
package com.norvizo.models;

public class NewHouseReportData {

    /**
     * Unset int fields such as Id, HouseId and ScheduleId read as 0, the Java default, so an id of
     * 0 cannot be told apart from one that was never set.
     */
    private int Id;
    private int HouseId;
    private String HouseName;
    private CustomerBean Customer;
    /**
     * Time, ReportTime, ProtectTime, LookTime and DealTime are kept as raw strings; nothing here
     * parses or orders them, so any format check or comparison falls to the caller.
     */
    private String Time;
    private String ReportTime;
    /**
     * RpTsMinutes is the only floating-point field and reads 0.0 when not set.
     */
    private double RpTsMinutes;
    private String ProtectTime;
    private String LookTime;
    private String DealTime;
    /**
     * Status is free text with no fixed set of values enforced here, so comparing it means
     * matching exact strings.
     */
    private String Status;
    private String Remark;
    private int ScheduleId;
    private AgentBean Agent;
    private String ToSeed;
    private PicBean Pic;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    /**
     * Returns the held CustomerBean itself, not a copy, so changes made through it show up in this
     * report; it is null until setCustomer is called.
     */
    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean Customer) {
        this.Customer = Customer;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getReportTime() {
        return ReportTime;
    }

    public void setReportTime(String ReportTime) {
        this.ReportTime = ReportTime;
    }

    public double getRpTsMinutes() {
        return RpTsMinutes;
    }

    public void setRpTsMinutes(double RpTsMinutes) {
        this.RpTsMinutes = RpTsMinutes;
    }

    public String getProtectTime() {
        return ProtectTime;
    }

    public void setProtectTime(String ProtectTime) {
        this.ProtectTime = ProtectTime;
    }

    public String getLookTime() {
        return LookTime;
    }

    public void setLookTime(String LookTime) {
        this.LookTime = LookTime;
    }

    public String getDealTime() {
        return DealTime;
    }

    public void setDealTime(String DealTime) {
        this.DealTime = DealTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(int ScheduleId) {
        this.ScheduleId = ScheduleId;
    }

    /**
     * Like the customer, the agent is returned by reference and is null until set.
     */
    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    public String getToSeed() {
        return ToSeed;
    }

    public void setToSeed(String ToSeed) {
        this.ToSeed = ToSeed;
    }

    public PicBean getPic() {
        return Pic;
    }

    public void setPic(PicBean Pic) {
        this.Pic = Pic;
    }

    /**
     * Nested record with its own Id, independent of the report's Id; its fields start as null, 0
     * and false.
     */
    public static class PicBean {

        private int Id;
        private String FullName;
        private String Phone;
        private String Picture;
        private boolean IsMan;
        private String Post;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        /**
         * The boolean property IsMan gets the accessor name isIsMan, and the same pattern repeats
         * in the other nested classes.
         */
        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPost() {
            return Post;
        }

        public void setPost(String Post) {
            this.Post = Post;
        }
    }

    /**
     * Age is an int with no range check, so zero or negative ages are stored as given; CardId is
     * kept as text.
     */
    public static class CustomerBean {

        private int Id;
        private String Name;
        private String Phone;
        private int Age;
        private String CardId;
        private boolean IsMan;
        private String Picture;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }
    }

    /**
     * Store here is a plain String, unlike the AgentBean nested in OCustomer whose Store is a
     * StoreBean object, so the two agent classes are not interchangeable.
     */
    public static class AgentBean {

        private int Id;
        private String Name;
        private String Phone;
        private boolean IsMan;
        private String Picture;
        private String Store;
        private String Operator;
        private String Company;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getStore() {
            return Store;
        }

        public void setStore(String Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }
    }
}
