/*
 * Holds one loan contract row: the contract's own text fields plus three nested people, namely the
 * borrower, the agent and the finance officer, each a separate Serializable static class. Values
 * go in through setters and come out through getters unchanged, so the object serializes as one
 * tree and nothing in it converts, validates or derives data.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A loan contract in the list.
 */
public class LoanContractListData implements Serializable {

    /**
     * Id and ContractNo are both strings and kept apart; nothing here ties one to the other.
     */
    private String Id;
    private String ContractNo;
    private String ProductName;
    /**
     * Amount is text, not a number, so any sum or comparison must parse it first; for example
     * "250000" must become a number before it can be added to another amount.
     */
    private String Amount;
    /**
     * Years is text too, so a value such as "20" needs parsing before any arithmetic.
     */
    private String Years;
    /**
     * A raw string; no set of allowed values is enforced here.
     */
    private String Status;
    private String CreateTime;
    /**
     * Each person object is null until set, so reading a name needs a null check on that person
     * first.
     */
    private CustomerBean Customer;
    private AgentBean Agent;
    private FinancerBean Financer;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean Customer) {
        this.Customer = Customer;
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
     * The borrower.
     */
    public static class CustomerBean implements Serializable {

        private String Name;
        private String Phone;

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
    }

    /**
     * The agent.
     */
    public static class AgentBean implements Serializable {

        /**
         * CustomerBean and AgentBean have the same two fields but are distinct types, so one
         * cannot stand in for the other.
         */
        private String Name;
        private String Phone;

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
    }

    /**
     * The finance officer.
     */
    public static class FinancerBean implements Serializable {

        /**
         * The finance officer's name is FullName, while the borrower and the agent use Name, so
         * code that shows all three must call different getters.
         */
        private String FullName;
        private String Phone;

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
    }
}
