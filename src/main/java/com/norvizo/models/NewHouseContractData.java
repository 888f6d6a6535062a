/*
 * Holds one contract record as a tree of plain mutable objects: a top-level object with scalar
 * fields, plus public static nested classes for the people, stores, commission figures and tax
 * items it refers to. Every field is private and has a public getter that returns it unchanged and
 * a public setter that overwrites it, with no validation, conversion or derived values. No class
 * declares a constructor, so each is built with the implicit no-arg constructor and then filled by
 * setters in any order. Nested objects and lists are held by reference, so whoever holds the same
 * instance sees every change made through any path.
 */
package com.norvizo.models;

import java.util.List;

/**
 * Until a setter runs, int fields read 0, boolean fields read false and every String, bean and
 * list field reads null, so an unset value looks the same as a real 0, false or absent value.
 */
public class NewHouseContractData {

    /**
     * A plain int with no sentinel, so an Id of 0 cannot be told apart from an Id that was never
     * set.
     */
    private int Id;
    /**
     * Holds whatever CustomerBean instance was passed in, not a copy, so edits made through
     * getCustomer() change this record.
     */
    private CustomerBean Customer;
    /**
     * Kept as raw text; nothing here parses or checks the format, so any string, including an
     * empty one, is accepted.
     */
    private String CreateTime;
    /**
     * Stored separately from Customer; nothing here keeps this number equal to
     * getCustomer().getId(), so a caller that changes one must update the other itself.
     */
    private int CustomersId;
    /**
     * A free-form String with no fixed set of values; comparisons against it are plain string
     * comparisons done by callers.
     */
    private String Status;
    /**
     * An int, so amounts are whole numbers only, capped at 2,147,483,647, and any arithmetic
     * callers do on it wraps silently on overflow.
     */
    private int DealPrice;
    private String SignBillTime;
    private String Remark;
    /**
     * RefundAmount and the three commission totals below are independent ints; none is computed
     * from another.
     */
    private int RefundAmount;
    private int CommissionsReceivable;
    private int CommissionsReceived;
    /**
     * Not derived: with receivable 5000 and received 3000, this still reads whatever was last set
     * (0 if never set), not 2000, until a caller stores that difference itself.
     */
    private int UnCommission;
    /**
     * These nested totals are separate from the top-level commission ints above; setting one side
     * does not update the other.
     */
    private CommissionBean Commission;
    private AgentBean Agent;
    private FinancerBean Financer;
    /**
     * The getter is isIsEndPayment(), so JavaBeans introspection reports a property named
     * "isEndPayment", while the field itself is named "IsEndPayment".
     */
    private boolean IsEndPayment;
    private String PropertyAddress;
    /**
     * Despite the name, this is a single String, not a list; it is stored and returned exactly as
     * given.
     */
    private String LogList;
    private String ContractNo;
    private SignAgentBean SignAgent;
    private CustomServiceBean CustomService;
    /**
     * Kept as text rather than a number, so callers must parse it before doing any arithmetic.
     */
    private String HouseArea;
    private int HouseId;
    private String HouseName;
    /**
     * Room, Hall, Toilet and Balcony are plain int counts with no range check, so negative values
     * are accepted, and an unset count reads 0.
     */
    private int Room;
    private int Hall;
    private int Toilet;
    private int Balcony;
    /**
     * StoreName and StoreCode are stored on their own and are not kept in step with the Store
     * objects nested inside Agent, SignAgent, PartnerAgent or Details.
     */
    private String StoreName;
    private String StoreCode;
    /**
     * Null until setFiles runs; callers that loop over this or any other list field must check for
     * null first.
     */
    private List<String> Files;
    /**
     * The wildcard element type means callers can only read items as Object, and the compiler only
     * lets null be added through this reference.
     */
    private List<?> RunningAccount;
    /**
     * The list fields from here on hold one nested bean per entry; their order is whatever order
     * the caller's list has.
     */
    private List<PartnerAgentBean> PartnerAgent;
    private List<DetailsBean> Details;
    private List<SignManagersBean> SignManagers;
    private List<TaxCollectionBean> TaxCollection;

    /**
     * The getters and setters below all follow one pattern, with no null checks. Under JavaBeans
     * naming, getId() maps to a property "id", so a tool that goes by getters sees lowercase-first
     * names while one that reads fields sees capitalized ones.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean Customer) {
        this.Customer = Customer;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCustomersId() {
        return CustomersId;
    }

    public void setCustomersId(int CustomersId) {
        this.CustomersId = CustomersId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public int getDealPrice() {
        return DealPrice;
    }

    public void setDealPrice(int DealPrice) {
        this.DealPrice = DealPrice;
    }

    public String getSignBillTime() {
        return SignBillTime;
    }

    public void setSignBillTime(String SignBillTime) {
        this.SignBillTime = SignBillTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(int RefundAmount) {
        this.RefundAmount = RefundAmount;
    }

    public int getCommissionsReceivable() {
        return CommissionsReceivable;
    }

    public void setCommissionsReceivable(int CommissionsReceivable) {
        this.CommissionsReceivable = CommissionsReceivable;
    }

    public int getCommissionsReceived() {
        return CommissionsReceived;
    }

    public void setCommissionsReceived(int CommissionsReceived) {
        this.CommissionsReceived = CommissionsReceived;
    }

    public int getUnCommission() {
        return UnCommission;
    }

    public void setUnCommission(int UnCommission) {
        this.UnCommission = UnCommission;
    }

    public CommissionBean getCommission() {
        return Commission;
    }

    public void setCommission(CommissionBean Commission) {
        this.Commission = Commission;
    }

    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    public FinancerBean getFinancer() {
        return Financer;
    }

    public void setFinancer(FinancerBean Financer) {
        this.Financer = Financer;
    }

    /**
     * Returns the stored flag directly; an unset value reads false, which is indistinguishable
     * from an explicit false.
     */
    public boolean isIsEndPayment() {
        return IsEndPayment;
    }

    public void setIsEndPayment(boolean IsEndPayment) {
        this.IsEndPayment = IsEndPayment;
    }

    public String getPropertyAddress() {
        return PropertyAddress;
    }

    public void setPropertyAddress(String PropertyAddress) {
        this.PropertyAddress = PropertyAddress;
    }

    public String getLogList() {
        return LogList;
    }

    public void setLogList(String LogList) {
        this.LogList = LogList;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public SignAgentBean getSignAgent() {
        return SignAgent;
    }

    public void setSignAgent(SignAgentBean SignAgent) {
        this.SignAgent = SignAgent;
    }

    public CustomServiceBean getCustomService() {
        return CustomService;
    }

    public void setCustomService(CustomServiceBean CustomService) {
        this.CustomService = CustomService;
    }

    public String getHouseArea() {
        return HouseArea;
    }

    public void setHouseArea(String HouseArea) {
        this.HouseArea = HouseArea;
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

    public int getRoom() {
        return Room;
    }

    public void setRoom(int Room) {
        this.Room = Room;
    }

    public int getHall() {
        return Hall;
    }

    public void setHall(int Hall) {
        this.Hall = Hall;
    }

    public int getToilet() {
        return Toilet;
    }

    public void setToilet(int Toilet) {
        this.Toilet = Toilet;
    }

    public int getBalcony() {
        return Balcony;
    }

    public void setBalcony(int Balcony) {
        this.Balcony = Balcony;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String StoreName) {
        this.StoreName = StoreName;
    }

    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String StoreCode) {
        this.StoreCode = StoreCode;
    }

    public List<String> getFiles() {
        return Files;
    }

    /**
     * Stores the caller's list reference itself: later changes to that list show up through
     * getFiles(), and changes made through getFiles() change the caller's list.
     */
    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public List<?> getRunningAccount() {
        return RunningAccount;
    }

    /**
     * Because the parameter is List<?>, a list of any element type, such as List<String> or
     * List<Integer>, is accepted here without a cast.
     */
    public void setRunningAccount(List<?> RunningAccount) {
        this.RunningAccount = RunningAccount;
    }

    public List<PartnerAgentBean> getPartnerAgent() {
        return PartnerAgent;
    }

    public void setPartnerAgent(List<PartnerAgentBean> PartnerAgent) {
        this.PartnerAgent = PartnerAgent;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    public List<SignManagersBean> getSignManagers() {
        return SignManagers;
    }

    public void setSignManagers(List<SignManagersBean> SignManagers) {
        this.SignManagers = SignManagers;
    }

    public List<TaxCollectionBean> getTaxCollection() {
        return TaxCollection;
    }

    public void setTaxCollection(List<TaxCollectionBean> TaxCollection) {
        this.TaxCollection = TaxCollection;
    }

    /**
     * Being static, it can be created with new NewHouseContractData.CustomerBean() without any
     * outer instance. Age and CardId are Strings, so no numeric checks apply to them.
     */
    public static class CustomerBean {

        private int Id;
        private String Name;
        private String Phone;
        private String Age;
        private String CardId;
        /**
         * Defaults to false, so a customer whose flag was never set reads the same as one
         * explicitly set to false.
         */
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

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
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
     * Seven int totals that are each set on their own; with Expect 1000 and Rebate 100,
     * FinalExpect still reads whatever was set, since nothing here subtracts or adds them.
     */
    public static class CommissionBean {

        private int Expect;
        private int Actual;
        private int Overcharge;
        private int Rebate;
        private int FinalExpect;
        private int FinalActual;
        private int Unreceived;

        public int getExpect() {
            return Expect;
        }

        public void setExpect(int Expect) {
            this.Expect = Expect;
        }

        public int getActual() {
            return Actual;
        }

        public void setActual(int Actual) {
            this.Actual = Actual;
        }

        public int getOvercharge() {
            return Overcharge;
        }

        public void setOvercharge(int Overcharge) {
            this.Overcharge = Overcharge;
        }

        public int getRebate() {
            return Rebate;
        }

        public void setRebate(int Rebate) {
            this.Rebate = Rebate;
        }

        public int getFinalExpect() {
            return FinalExpect;
        }

        public void setFinalExpect(int FinalExpect) {
            this.FinalExpect = FinalExpect;
        }

        public int getFinalActual() {
            return FinalActual;
        }

        public void setFinalActual(int FinalActual) {
            this.FinalActual = FinalActual;
        }

        public int getUnreceived() {
            return Unreceived;
        }

        public void setUnreceived(int Unreceived) {
            this.Unreceived = Unreceived;
        }
    }

    /**
     * Each AgentBean owns its own StoreBean reference; two agents share a store object only if the
     * same instance is passed to both.
     */
    public static class AgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Operator;
        private String Company;
        /**
         * Typed as AgentBean.StoreBean, so a StoreBeanX, StoreBeanXX or StoreBeanXXX cannot be
         * passed here even though their fields match.
         */
        private StoreBean Store;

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

        public StoreBean getStore() {
            return Store;
        }

        public void setStore(StoreBean Store) {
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

        /**
         * Has the same Id, Code and Name fields as StoreBeanX, StoreBeanXX and StoreBeanXXX, but
         * the four are unrelated types; moving data between them means copying each field by hand.
         */
        public static class StoreBean {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * Has the same six fields as CustomServiceBean, SignManagersBean and
     * DetailsBean.StoreManagerBean, but none of these classes extends another, so one cannot be
     * used where another is expected.
     */
    public static class FinancerBean {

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
     * Carries every AgentBean field plus Rate, Commission and IsSign, yet it does not extend
     * AgentBean, so code written for AgentBean cannot accept it.
     */
    public static class SignAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Operator;
        private String Company;
        private StoreBeanX Store;
        /**
         * Rate is a double and Commission an int; nothing in this class multiplies Rate by any
         * amount, so Commission holds only what a caller stores.
         */
        private double Rate;
        private int Commission;
        /**
         * Defaults to false, so an unset sign flag reads as not signed.
         */
        private boolean IsSign;

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int Commission) {
            this.Commission = Commission;
        }

        public boolean isIsSign() {
            return IsSign;
        }

        public void setIsSign(boolean IsSign) {
            this.IsSign = IsSign;
        }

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

        public StoreBeanX getStore() {
            return Store;
        }

        public void setStore(StoreBeanX Store) {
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

        /**
         * Nested inside SignAgentBean, so its full type name is
         * NewHouseContractData.SignAgentBean.StoreBeanX.
         */
        public static class StoreBeanX {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * A separate type from FinancerBean despite identical fields; a FinancerBean instance cannot
     * be passed to setCustomService.
     */
    public static class CustomServiceBean {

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
     * Same fields as SignAgentBean, declared in a different order, but a distinct type; the
     * top-level record keeps any number of these in the PartnerAgent list, including none.
     */
    public static class PartnerAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private StoreBeanXX Store;
        private String Operator;
        private String Company;
        private double Rate;
        private int Commission;
        /**
         * Like SignAgentBean, Rate, Commission and IsSign are stored as given with no link between
         * them.
         */
        private boolean IsSign;

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int Commission) {
            this.Commission = Commission;
        }

        public boolean isIsSign() {
            return IsSign;
        }

        public void setIsSign(boolean IsSign) {
            this.IsSign = IsSign;
        }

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

        public StoreBeanXX getStore() {
            return Store;
        }

        public void setStore(StoreBeanXX Store) {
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

        /**
         * Nested inside PartnerAgentBean; structurally the same as the other three store types but
         * not assignable to them.
         */
        public static class StoreBeanXX {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * Holds both a single StoreManager and a StoreManagers list; the two are not linked, so
     * setting one leaves the other unchanged.
     */
    public static class DetailsBean {

        private int Id;
        private String Name;
        private String Phone;
        private String Picture;
        private String Project;
        /**
         * A String here, unlike the double Rate in SignAgentBean and PartnerAgentBean, so numeric
         * use needs parsing by the caller, and non-numeric text is kept as-is.
         */
        private String Rate;
        private StoreBeanXXX Store;
        private StoreManagerBean StoreManager;
        /**
         * Expect and Actual are per-entry ints; nothing here sums them across Details or copies
         * them into CommissionBean.
         */
        private int Expect;
        private int Actual;
        /**
         * Element type is unspecified, so items come back as Object and must be cast by whoever
         * reads them.
         */
        private List<?> StoreManagers;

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

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getProject() {
            return Project;
        }

        public void setProject(String Project) {
            this.Project = Project;
        }

        public String getRate() {
            return Rate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        public StoreBeanXXX getStore() {
            return Store;
        }

        public void setStore(StoreBeanXXX Store) {
            this.Store = Store;
        }

        public StoreManagerBean getStoreManager() {
            return StoreManager;
        }

        public void setStoreManager(StoreManagerBean StoreManager) {
            this.StoreManager = StoreManager;
        }

        public int getExpect() {
            return Expect;
        }

        public void setExpect(int Expect) {
            this.Expect = Expect;
        }

        public int getActual() {
            return Actual;
        }

        public void setActual(int Actual) {
            this.Actual = Actual;
        }

        public List<?> getStoreManagers() {
            return StoreManagers;
        }

        public void setStoreManagers(List<?> StoreManagers) {
            this.StoreManagers = StoreManagers;
        }

        /**
         * Nested inside DetailsBean; the same three fields as the other store types, but a
         * separate class.
         */
        public static class StoreBeanXXX {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Nested inside DetailsBean, so it is referred to as DetailsBean.StoreManagerBean; the
         * StoreManagers list is not typed to it and can hold other objects.
         */
        public static class StoreManagerBean {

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
    }

    /**
     * Each instance holds one entry; the top-level SignManagers list is what holds several.
     */
    public static class SignManagersBean {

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
     * Each entry is stored independently with no running total; for two entries of 300 and 200 the
     * sum 500 exists only if a caller adds them.
     */
    public static class TaxCollectionBean {

        private String Name;
        /**
         * An int, so whole amounts only, with the same wrap-on-overflow limit as the other int
         * amounts in this class.
         */
        private int Amount;
        /**
         * Defaults to false, so an entry whose flag was never set reads as unpaid.
         */
        private boolean IsPaid;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public boolean isIsPaid() {
            return IsPaid;
        }

        public void setIsPaid(boolean IsPaid) {
            this.IsPaid = IsPaid;
        }
    }
}
