// Stand-in for the native IR decoder library's air-conditioner state.
package net.irext.decode.sdk.bean;

public class ACStatus {
    private int acPower, acMode, acTemp, acWindSpeed, acWindDir, acDisplay, acTimer, acSleep;

    public int getAcPower() { return acPower; }
    public void setAcPower(int acPower) { this.acPower = acPower; }
    public int getAcMode() { return acMode; }
    public void setAcMode(int acMode) { this.acMode = acMode; }
    public int getAcTemp() { return acTemp; }
    public void setAcTemp(int acTemp) { this.acTemp = acTemp; }
    public int getAcWindSpeed() { return acWindSpeed; }
    public void setAcWindSpeed(int acWindSpeed) { this.acWindSpeed = acWindSpeed; }
    public int getAcWindDir() { return acWindDir; }
    public void setAcWindDir(int acWindDir) { this.acWindDir = acWindDir; }
    public void setAcDisplay(int acDisplay) { this.acDisplay = acDisplay; }
    public void setAcTimer(int acTimer) { this.acTimer = acTimer; }
    public void setAcSleep(int acSleep) { this.acSleep = acSleep; }
}
