/*
 * Holds the full detail record of one loan contract as a tree of plain mutable objects. The
 * top-level class carries contract-wide values and points to nested static classes for the
 * customer, agent, financer, customer-service person, signing agent, commission figures, log
 * entries and order members. Each private field is read and written only through its own getter
 * and setter, which move the value or reference straight in or out with no checks, conversion or
 * derived values. There are no static fields, so instances share nothing, and no call order is
 * required. Until a setter runs, references are null, ints 0 and booleans false.
 */
package com.norvizo.models;

import java.util.List;

/**
 * Root of the contract tree. It has no behaviour beyond accessors, so no rule linking its fields
 * to one another, such as amounts to commissions, is checked or computed here.
 */
public class LoanContractDetailsData {

    /**
     * A primitive int, so a record whose id was never set reads as 0. That cannot be told apart
     * from a real id of 0.
     */
    private int Id;
    /**
     * Holds a reference to a CustomerBean rather than a copy. The getter hands back that same
     * object, so edits made through it change this contract's customer data too.
     */
    private CustomerBean Customer;
    /**
     * CreateTime, like SignTime further down, is plain text. No format is parsed or checked here,
     * so a caller that sorts or compares contracts by time must parse the strings first.
     */
    private String CreateTime;
    private String ProductId;
    private String ProductName;
    private String ProductPhoto;
    /**
     * LoanType and Status are free text. The setters accept any string, including null or empty,
     * and nothing restricts them to a fixed set of values.
     */
    private String LoanType;
    private String HouseAddress;
    private String WorkAddress;
    private String Status;
    private String Remark;
    /**
     * Amount and Years are stored as strings while RefundAmount and the commission totals are
     * ints. Any arithmetic that mixes them needs Amount and Years parsed first, and non-numeric
     * text is kept exactly as given.
     */
    private String Amount;
    private String Years;
    /**
     * A primitive int that defaults to 0, so a refund amount that was never set looks the same as
     * a refund of zero.
     */
    private int RefundAmount;
    /**
     * CommissionsReceivable, CommissionsReceived and UnCommission are three independent ints. For
     * example, setting receivable to 100 and received to 60 leaves UnCommission at its earlier
     * value (0 if never set) rather than 40, because nothing here subtracts one from the other.
     */
    private int CommissionsReceivable;
    private int CommissionsReceived;
    private int UnCommission;
    private AgentBean Agent;
    private FinancerBean Financer;
    /**
     * Defaults to false, so an unset flag and an explicit false read the same.
     */
    private boolean IsEndPayment;
    private String RunningAccount;
    private CustomServiceBean CustomService;
    private SignAgentBean SignAgent;
    /**
     * The nested CommissionBean figures and the top-level commission ints above are separate
     * storage. Changing one set leaves the other untouched.
     */
    private CommissionBean Commission;
    private String ContractNo;
    private String SignTime;
    /**
     * A list of strings here, whereas each FContractsLogBean keeps its Files as a single string.
     * Values cannot move between the two without converting.
     */
    private List<String> Files;
    private List<FContractsLogBean> FContractsLog;
    /**
     * The wildcard element type means readers get elements only as Object. Through this reference,
     * callers cannot add anything other than null to the list.
     */
    private List<?> PartnerAgent;
    /**
     * Each element is an OrderMembersBean. The list may be null if never set, so callers should
     * check before iterating.
     */
    private List<OrderMembersBean> OrderMembers;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    /**
     * Returns the stored CustomerBean itself, or null if setCustomer was never called.
     */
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

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getProductPhoto() {
        return ProductPhoto;
    }

    public void setProductPhoto(String ProductPhoto) {
        this.ProductPhoto = ProductPhoto;
    }

    public String getLoanType() {
        return LoanType;
    }

    public void setLoanType(String LoanType) {
        this.LoanType = LoanType;
    }

    public String getHouseAddress() {
        return HouseAddress;
    }

    public void setHouseAddress(String HouseAddress) {
        this.HouseAddress = HouseAddress;
    }

    public String getWorkAddress() {
        return WorkAddress;
    }

    public void setWorkAddress(String WorkAddress) {
        this.WorkAddress = WorkAddress;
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

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getYears() {
        return Years;
    }

    public void setYears(String Years) {
        this.Years = Years;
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
     * Under JavaBeans naming, this getter exposes a property called isEndPayment rather than
     * IsEndPayment. Bean-based tools look the property up by that derived name.
     */
    public boolean isIsEndPayment() {
        return IsEndPayment;
    }

    public void setIsEndPayment(boolean IsEndPayment) {
        this.IsEndPayment = IsEndPayment;
    }

    public String getRunningAccount() {
        return RunningAccount;
    }

    public void setRunningAccount(String RunningAccount) {
        this.RunningAccount = RunningAccount;
    }

    public CustomServiceBean getCustomService() {
        return CustomService;
    }

    public void setCustomService(CustomServiceBean CustomService) {
        this.CustomService = CustomService;
    }

    public SignAgentBean getSignAgent() {
        return SignAgent;
    }

    public void setSignAgent(SignAgentBean SignAgent) {
        this.SignAgent = SignAgent;
    }

    public CommissionBean getCommission() {
        return Commission;
    }

    public void setCommission(CommissionBean Commission) {
        this.Commission = Commission;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    /**
     * Returns the stored list reference, so adding or removing entries through the result changes
     * this contract's list directly.
     */
    public List<String> getFiles() {
        return Files;
    }

    /**
     * Stores the caller's list object itself, not a copy. Later changes the caller makes to that
     * list show up here.
     */
    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public List<FContractsLogBean> getFContractsLog() {
        return FContractsLog;
    }

    public void setFContractsLog(List<FContractsLogBean> FContractsLog) {
        this.FContractsLog = FContractsLog;
    }

    public List<?> getPartnerAgent() {
        return PartnerAgent;
    }

    /**
     * Accepts a list of any element type, so nothing here ties the contents to a particular bean
     * class.
     */
    public void setPartnerAgent(List<?> PartnerAgent) {
        this.PartnerAgent = PartnerAgent;
    }

    public List<OrderMembersBean> getOrderMembers() {
        return OrderMembers;
    }

    public void setOrderMembers(List<OrderMembersBean> OrderMembers) {
        this.OrderMembers = OrderMembers;
    }

    /**
     * Customer data for the contract. Age and Id are ints that default to 0 and IsMan defaults to
     * false, so a freshly built instance is indistinguishable from one explicitly set to those
     * values.
     */
    public static class CustomerBean {

        private int Id;
        private String Name;
        private String Phone;
        private int Age;
        /**
         * CardId is kept as text with no length or format check.
         */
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
     * Agent data for the contract. Unlike SignAgentBean, which stores Store as a plain string,
     * this class stores Store as a nested StoreBean object with its own id, code and name.
     */
    public static class AgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        /**
         * May be null if no store was set, so callers chaining getStore().getName() need a null
         * check.
         */
        private StoreBean Store;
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
         * Has the same three fields as OrderMembersBean.StoreBeanX but is a distinct type. An
         * instance of one cannot be assigned to a variable of the other, so copying between them
         * has to go field by field.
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
     * Has exactly the same six fields as CustomServiceBean, StoreManagerBean, StoreManagersBean
     * and OfficersBean. They share no common supertype other than Object, so code handling several
     * of them must treat each class separately.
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
     * Same shape as FinancerBean but a separate type, so the two cannot be assigned to each other.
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
     * Signing-agent data. It repeats most AgentBean fields but keeps Store as a string and adds
     * Rate, Commission and IsSign. The accessor order in the class body has no effect on
     * behaviour.
     */
    public static class SignAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Store;
        private String Operator;
        private String Company;
        /**
         * Rate is an int here but a double in OrderMembersBean. Passing 1.5 from there into
         * setRate here needs a cast, which gives 1 and drops the fraction.
         */
        private int Rate;
        /**
         * This Commission int is separate from the top-level CommissionBean and from the
         * contract's commission totals, and nothing keeps them equal.
         */
        private int Commission;
        private boolean IsSign;

        public int getRate() {
            return Rate;
        }

        public void setRate(int Rate) {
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

    /**
     * Seven independent int figures with no formula among them. Setting Expect to 100, Overcharge
     * to 20 and Rebate to 10 does not change FinalExpect; it keeps whatever setFinalExpect last
     * stored, or 0.
     */
    public static class CommissionBean {

        private int Expect;
        private int Actual;
        private int Overcharge;
        private int Rebate;
        private int FinalExpect;
        private int FinalActual;
        /**
         * Unreceived is stored as given and not derived from Expect or Actual. Setting Expect to
         * 100 and Actual to 60 leaves it unchanged.
         */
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
     * One entry of the contract log. Its Operator is a nested OperatorBean, and the entry's own
     * OperatorTime is a separate string from the operator's OperationTime, with nothing keeping
     * the two equal.
     */
    public static class FContractsLogBean {

        private String Contents;
        private OperatorBean Operator;
        /**
         * A single string here, unlike the top-level contract's List<String> Files.
         */
        private String Files;
        private String Remark;
        private String OperatorTime;
        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public OperatorBean getOperator() {
            return Operator;
        }

        public void setOperator(OperatorBean Operator) {
            this.Operator = Operator;
        }

        public String getFiles() {
            return Files;
        }

        public void setFiles(String Files) {
            this.Files = Files;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getOperatorTime() {
            return OperatorTime;
        }

        public void setOperatorTime(String OperatorTime) {
            this.OperatorTime = OperatorTime;
        }

        /**
         * Person who made a log entry. Name and FullName are independent strings, and GroupId
         * defaults to 0 when unset.
         */
        public static class OperatorBean {
            private String OperationTime;
            private int Id;
            private String Name;
            private String FullName;
            private boolean IsMan;
            private int GroupId;
            private String GroupName;

            /**
             * Returns the operator's OperationTime, which is separate from the enclosing log
             * entry's OperatorTime.
             */
            public String getOperationTime(){
                return OperationTime;
            }
            public void setOperationTime(String OperationTime){
                this.OperationTime=OperationTime;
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

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public boolean isIsMan() {
                return IsMan;
            }

            public void setIsMan(boolean IsMan) {
                this.IsMan = IsMan;
            }

            public int getGroupId() {
                return GroupId;
            }

            public void setGroupId(int GroupId) {
                this.GroupId = GroupId;
            }

            public String getGroupName() {
                return GroupName;
            }

            public void setGroupName(String GroupName) {
                this.GroupName = GroupName;
            }
        }
    }

    /**
     * One member attached to the order. It carries both a single StoreManager and a StoreManagers
     * list, which are stored independently, so the single manager need not appear in the list.
     */
    public static class OrderMembersBean {

        private int Id;
        private String Name;
        private String Phone;
        private String Picture;
        private String Type;
        private String Project;
        /**
         * A double, so fractional rates such as 1.5 are kept, unlike the int Rate in
         * SignAgentBean.
         */
        private double Rate;
        private StoreBeanX Store;
        private StoreManagerBean StoreManager;
        /**
         * Expect and Actual are independent ints defaulting to 0, and no difference between them
         * is stored or computed here.
         */
        private int Expect;
        private int Actual;
        private String Company;
        /**
         * Any int is accepted. No range or set of allowed values is checked here.
         */
        private int RateCalcModa;
        /**
         * Both lists may be null until set. Their getters return the stored references, so edits
         * through them change this member's data.
         */
        private List<StoreManagersBean> StoreManagers;
        private List<OfficersBean> Officers;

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

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getProject() {
            return Project;
        }

        public void setProject(String Project) {
            this.Project = Project;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public StoreBeanX getStore() {
            return Store;
        }

        public void setStore(StoreBeanX Store) {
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

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public int getRateCalcModa() {
            return RateCalcModa;
        }

        public void setRateCalcModa(int RateCalcModa) {
            this.RateCalcModa = RateCalcModa;
        }

        /**
         * Returns the stored list itself, or null if setStoreManagers was never called.
         */
        public List<StoreManagersBean> getStoreManagers() {
            return StoreManagers;
        }

        public void setStoreManagers(List<StoreManagersBean> StoreManagers) {
            this.StoreManagers = StoreManagers;
        }

        public List<OfficersBean> getOfficers() {
            return Officers;
        }

        public void setOfficers(List<OfficersBean> Officers) {
            this.Officers = Officers;
        }

        /**
         * Same fields as AgentBean.StoreBean but a different class, so values cannot be assigned
         * between the two without copying fields.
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

        /**
         * The StoreManager field uses this class while the StoreManagers list uses
         * StoreManagersBean. Even with identical fields, an object from one cannot be added to the
         * other directly.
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

        public static class StoreManagersBean {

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
         * Same six fields as the other staff-like beans. Elements of the Officers list are of this
         * type only.
         */
        public static class OfficersBean {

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
}
