/*
 * Holds one snapshot of HDMI and HDCP state as public int fields: the user switch, HDCP enable,
 * encryption mode, authentication state and the 1.4 and 2.x capability flags. Callers can build it
 * zeroed and fill the fields in, or pass every value to the full constructor.
 */
package com.dramevik.android.tvapi.display.displaymanager;

/**
* @ingroup HDMI User HDMI HDCP状态信息。
*/
public class HdcpStatus {

	 /** @brief HDMI拓展开关的使能状态，1：开启；0：关闭. **/ 
     public int userEnable;
     
     /** @brief HDCP的使能状态，1：开启；0：关闭 **/
     public int hdcpEnable;
     
     /** @brief HDCP的加密模式 **/ 
     public int hdcpMode;
     
     /** @brief 认证状态 **/
     public int authState;
     
     /** @brief hdcp1.4的能力，1：支持；0：不支持 **/
     public int hdcp14Cap;
     
     /** @brief hdcp2.x的能力，1：支持；0：不支持 **/
     public int hdcp2xCap;

     public HdcpStatus()
     {
    	 // Every flag starts at 0, so an unfilled object reads as switched off and unsupported.
    	 userEnable = 0;
    	 hdcpEnable = 0;
    	 hdcpMode = 0;
    	 authState = 0;
    	 hdcp14Cap = 0;
    	 hdcp2xCap = 0;
     }
     
     @Override
     public String toString()
     {
    	 // The authState value is printed under the label authStatus.
    	 return "HdcpStatus [userEnable="+userEnable+", hdcpEnable="+hdcpEnable+ ", hdcpMode=" + hdcpMode
    			 +", authStatus="+ authState +", hdcp14Cap="+ hdcp14Cap   
    			 +", hdcp2xCap= "+ hdcp2xCap + "]";
     }
     
     /**
      * Arguments follow the field declaration order. Because all six are ints, passing two of them
      * in swapped order still compiles.
      */
     public HdcpStatus(  int userEnable, int hdcpEnable, int hdcpMode,int authState, int hdcp14Cap,int hdcp2xCap)
     {
    	 this.userEnable = userEnable;
    	 this.hdcpEnable = hdcpEnable;
    	 this.hdcpMode = hdcpMode;
    	 this.authState = authState;
    	 this.hdcp14Cap = hdcp14Cap;
    	 this.hdcp2xCap = hdcp2xCap;
     }
    	 
}
